package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.callbacks.ChecksumListener;
import app.listeners.CustomAppCompatActivity;
import app.ui.VideoCourseDetailFragment;

/** The detail of the selected course, shown by VideoCourseDetailFragment, from which it is bought. */
public class CourseExploreActivity extends CustomAppCompatActivity implements ChecksumListener {

    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_fragment_host);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        if (savedInstanceState == null) {
            showDetail();
        }
    }

    private void showDetail() {
        VideoCourseDetailFragment fragment = new VideoCourseDetailFragment();
        fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment, "VideoCourseDetailFragment").commit();
    }

    /** Creates the order of the course and opens the gateway's checkout. */
    public void openPayment(int itemId, int itemType, String title, String price, int studyMaterialSelected, int bookSelected) {
        courseViewModel.callPaymentApi(this, itemId, itemType, title, price, this, studyMaterialSelected, bookSelected, 0);
    }

    /** Loads the course's detail again. */
    public void refreshData() {
        showDetail();
    }
}
