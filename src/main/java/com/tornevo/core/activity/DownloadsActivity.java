package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.DownloadSettingsFragment;
import app.ui.DownloadsFragment;

/**
 * The user's downloaded videos and PDFs (extra "tab": the tab shown first), shown by DownloadsFragment;
 * the menu's Settings open DownloadSettingsFragment.
 */
public class DownloadsActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_fragment_host);
        ((TextView) findViewById(R.id.title)).setText(R.string.a1_downloads);
        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.fragmentContainer,
                    new DownloadsFragment(getIntent().getIntExtra("tab", 0)), "DownloadsFragment");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.download_settings, Menu.NONE, R.string.download_settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.download_settings) {
            return super.onOptionsItemSelected(item);
        }
        FragmentNavigator.showFragment(this, R.id.fragmentContainer, new DownloadSettingsFragment(), "DownloadSettingsFragment");
        return true;
    }
}
