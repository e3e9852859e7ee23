package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.FeedFragment;

/** The institute's feed (extra "title"), shown by FeedFragment. */
public class FeedActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_fragment_host);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.a1_feed));
        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, new FeedFragment(), "FeedFragment");
        }
    }
}
