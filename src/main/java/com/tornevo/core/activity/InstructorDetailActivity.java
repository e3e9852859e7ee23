package com.tornevo.core.activity;

import android.os.Bundle;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.InstructorDetailFragment;

/**
 * One instructor's page. The instructor comes from the CURRENT_INSTRUCTOR preference that the
 * search screen sets before starting this one.
 */
public class InstructorDetailActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        if (savedInstanceState == null) {
            InstructorDetailFragment fragment = new InstructorDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Teacher_ID", sharedPreferences.getString("CURRENT_INSTRUCTOR", ""));
            fragment.setArguments(bundle);
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, fragment, "INSTRUCTOR_DETAIL");
        }
    }
}
