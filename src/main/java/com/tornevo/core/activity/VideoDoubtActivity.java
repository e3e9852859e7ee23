package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.ui.VideoDoubtFragment;

/** Hosts the video doubts (VideoDoubtFragment). */
public class VideoDoubtActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubt);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            ((TextView) findViewById(R.id.title)).setText(title);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new VideoDoubtFragment()).commit();
        }
    }
}
