package com.tornevo.core.activity;

import android.os.Bundle;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.PurchasedCourseFragment;

/** A purchased course (extras courseid, testid, isPurchased), shown by PurchasedCourseFragment. */
public class MyCourseActivity extends CustomAppCompatActivity {

    public PurchasedCourseFragment purchasedCourseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        purchasedCourseFragment = new PurchasedCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseid", getIntent().getStringExtra("courseid"));
        bundle.putString("testid", getIntent().getStringExtra("testid"));
        bundle.putString("isPurchased", getIntent().getStringExtra("isPurchased"));
        purchasedCourseFragment.setArguments(bundle);
        FragmentNavigator.addFragment(this, R.id.fragmentContainer, purchasedCourseFragment, "PurchasedCourseFragment");
    }
}
