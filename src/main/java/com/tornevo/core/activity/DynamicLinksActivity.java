package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.listeners.CustomAppCompatActivity;
import app.listeners.ResultSuccessListener;
import app.utils.UserSession;

/**
 * Opens the app from a shared link (the intent's data): the link's kind and item are saved under
 * IS_DEEP_LINK and the matching screen opens.
 */
public class DynamicLinksActivity extends CustomAppCompatActivity {

    public static int syntheticIndex;

    public UserSession loginManager;
    public SharedPreferences sharedpreferences;
    /** The deep link preferences, as the link is written to them. */
    public SharedPreferences deepLinkPrefs;
    /** The deep link preferences, as the next screen is chosen from them. */
    public SharedPreferences deepLinkPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginManager = UserSession.getInstance();
        sharedpreferences = sharedPreferences;
        deepLinkPrefs = getSharedPreferences("IS_DEEP_LINK", MODE_PRIVATE);
        deepLinkPreferences = deepLinkPrefs;
        // No dynamic-link service is reachable, so the link is read from the intent itself.
        new ResultSuccessListener(this, 0).onSuccess(null);
    }
}
