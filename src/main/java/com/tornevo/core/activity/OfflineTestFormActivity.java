package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.listeners.OfflineTestFormListener;
import app.navigation.FragmentNavigator;
import app.ui.OfflineTestFormFragment;

/**
 * The registration form of an offline test (the series comes from the test series view model),
 * shown by OfflineTestFormFragment; a posted form closes the screen.
 */
public class OfflineTestFormActivity extends CustomAppCompatActivity implements OfflineTestFormListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        ((TextView) findViewById(R.id.titleText)).setText(R.string.a2_offline_test_form);
        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, new OfflineTestFormFragment(this), "OfflineTestFormFragment");
        }
    }

    @Override
    public void onFormPosted() {
        finish();
    }
}
