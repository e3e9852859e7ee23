package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.NotificationViewModel;

import app.dispatch.ActionRunnable;
import app.listeners.CustomAppCompatActivity;
import app.utils.UserSession;

/**
 * The splash screen: after a short pause it stores a launching notification and opens the home
 * screen, or sign-in for a new user (ActionRunnable kind 18).
 */
public class SplashActivity extends CustomAppCompatActivity {

    public SharedPreferences sharedpreferences;
    public UserSession loginManager;
    public NotificationViewModel notificationViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        sharedpreferences = sharedPreferences;
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        loginManager = notificationViewModel.getLoginManager();
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 18), 1500);
    }

    /** Screenshots are blocked unless the setting ACTIVATE_SCREENSHOT allows them. */
    public void applyScreenshotSetting() {
        if (sharedpreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** A notification's text as shown: trimmed, empty for none. */
    public String formatNotificationText(String text) {
        return text == null ? "" : text.trim();
    }
}
