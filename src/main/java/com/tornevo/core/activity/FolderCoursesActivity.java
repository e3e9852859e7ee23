package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.FolderCoursesFragment;

/** The folder-wise courses (extra "title"), listed by FolderCoursesFragment, from which one is bought. */
public class FolderCoursesActivity extends CustomAppCompatActivity {

    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_fragment_host);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.a1_courses));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, new FolderCoursesFragment(), "FolderCoursesFragment");
        }
    }

    /** Creates the order of a course and opens the gateway's checkout. */
    public void initiatePayment(Activity activity, int itemId, int itemType, String title, double price,
                                int studyMaterialSelected, int bookSelected) {
        String amount = price == Math.rint(price) ? String.valueOf((long) price) : String.valueOf(price);
        courseViewModel.callPaymentApi(this, itemId, itemType, title, amount, activity, studyMaterialSelected, bookSelected, 0);
    }
}
