package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;

/** The app's build details for the developer: package and version. */
public class DeveloperAccessActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_text_screen);
        ((TextView) findViewById(R.id.title)).setText(R.string.a1_developer_access);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.a1_developer_details, getPackageName(), version));
    }
}
