package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.app.sankalpclasses.R;

import app.listeners.ActionClickListener;
import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.DeveloperFragment;
import app.ui.SecurityPasswordFragment;

/**
 * The settings screen. Seven taps on the version line fetch the remote config that may allow
 * screenshots for a while. "Profile" and "Security" show the profile editor and the security page;
 * "Change password" opens ChangePasswordActivity; the extra "showPassword" (sent after MainActivity's
 * password dialog) shows the security page at once.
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
        findViewById(R.id.profile).setOnClickListener(v -> FragmentNavigator.showFragment(this, R.id.settings_container, new DeveloperFragment(R.id.settings_container), "DeveloperFragment"));
        findViewById(R.id.security).setOnClickListener(v -> FragmentNavigator.showFragment(this, R.id.settings_container, new SecurityPasswordFragment(), "SecurityPasswordFragment"));
        if (savedInstanceState == null && getIntent().getBooleanExtra("showPassword", false)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, new SecurityPasswordFragment()).commit();
        }
    }
}
