package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.CustomDoubtFragment;

/** One doubt (saved under DOUBT) with its comments, shown by CustomDoubtFragment. */
public class DoubtCommentActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_fragment_host);
        ((TextView) findViewById(R.id.title)).setText(R.string.a1_doubt);
        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, new CustomDoubtFragment(), "CustomDoubtFragment");
        }
    }
}
