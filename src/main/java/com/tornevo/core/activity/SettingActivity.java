package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.app.sankalpclasses.R;

import app.listeners.ActionClickListener;
import app.listeners.CustomAppCompatActivity;

/**
 * The settings screen. Seven taps on the version line fetch the remote config that may allow
 * screenshots for a while.
 */
public class SettingActivity extends CustomAppCompatActivity {

    public SharedPreferences preferences;
    public int tapCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        preferences = sharedPreferences;
        findViewById(R.id.version_text).setOnClickListener(new ActionClickListener(this, 23));
    }
}
