package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;

/** How to use the app. */
public class AppTutorialActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_text_screen);
        ((TextView) findViewById(R.id.title)).setText(R.string.a1_tutorial_title);
        ((TextView) findViewById(R.id.text)).setText(R.string.a1_tutorial_text);
    }
}
