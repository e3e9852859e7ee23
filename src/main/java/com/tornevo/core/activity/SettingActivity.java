package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.app.sankalpclasses.R;

import app.listeners.ActionClickListener;
import app.listeners.CustomAppCompatActivity;
import app.ui.SecurityPasswordFragment;

/**
 * The settings screen. Seven taps on the version line fetch the remote config that may allow
 * screenshots for a while. "Change password" opens ChangePasswordActivity; the extra
 * "showPassword" (sent after MainActivity's password dialog) shows the security page at once.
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
        findViewById(R.id.change_password).setOnClickListener(v -> startActivity(new Intent(this, ChangePasswordActivity.class)));
        if (savedInstanceState == null && getIntent().getBooleanExtra("showPassword", false)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, new SecurityPasswordFragment()).commit();
        }
    }
}
