package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.PurchasedCourseFragment;

/**
 * A purchased course (extras courseid, testid, isPurchased), shown by PurchasedCourseFragment under
 * the selected course's name.
 */
public class MyCourseActivity extends CustomAppCompatActivity {

    public PurchasedCourseFragment purchasedCourseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        CourseModel course = new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourseModel();
        ((TextView) findViewById(R.id.titleText)).setText(course != null ? course.getCourseName() : null);
        purchasedCourseFragment = new PurchasedCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseid", getIntent().getStringExtra("courseid"));
        bundle.putString("testid", getIntent().getStringExtra("testid"));
        bundle.putString("isPurchased", getIntent().getStringExtra("isPurchased"));
        purchasedCourseFragment.setArguments(bundle);
        FragmentNavigator.addFragment(this, R.id.fragmentContainer, purchasedCourseFragment, "PurchasedCourseFragment");
    }
}
