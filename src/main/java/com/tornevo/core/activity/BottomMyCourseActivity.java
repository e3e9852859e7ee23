package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.MyCourseFragment;

/** The user's purchased courses, listed by MyCourseFragment. */
public class BottomMyCourseActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_fragment_host);
        ((TextView) findViewById(R.id.title)).setText(R.string.a1_my_courses);
        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, new MyCourseFragment(), "MyCourseFragment");
        }
    }
}
