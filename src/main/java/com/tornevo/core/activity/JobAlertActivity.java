package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.JobNotificationFragment;

/**
 * Job alerts: the title from the tile and the alerts of JobNotificationFragment, in the container
 * where an alert's web page opens.
 */
public class JobAlertActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_alert);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.titleText)).setText(title != null ? title : getString(R.string.a2_job_alerts));
        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.cf_fragment_container, new JobNotificationFragment(), "JobNotificationFragment");
        }
    }
}
