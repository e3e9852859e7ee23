package com.tornevo.core.activity;

import android.os.Bundle;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.NavigationLiveFragment;

/** The live classes named by the tile that opens this screen (extra "title"), in NavigationLiveFragment. */
public class NavigationLiveClassActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_fragment_host);
        if (savedInstanceState == null) {
            String title = getIntent().getStringExtra("title");
            Bundle arguments = new Bundle();
            arguments.putString("className", title != null ? title : getString(R.string.a2_live_classes));
            NavigationLiveFragment fragment = new NavigationLiveFragment();
            fragment.setArguments(arguments);
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, fragment, "NavigationLiveFragment");
        }
    }
}
