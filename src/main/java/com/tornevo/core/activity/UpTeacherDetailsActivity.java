package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.callbacks.PaymentDiscountListener;
import app.listeners.BaseCourseActivity;
import app.listeners.UpTeacherClickListener;
import app.ui.TeacherCoursesFragment;

/**
 * A teacher's page in the second style (extra "teacher_id"): details, and the teacher's courses to
 * choose from.
 */
public class UpTeacherDetailsActivity extends BaseCourseActivity implements PaymentDiscountListener {

    public Context context;
    public UpTeacherDetailsActivity activityContext;
    public UpTeacherDetailsActivity paymentListener;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel priceCalculator;
    public Dialog paymentDialog;
    public Dialog requestDialog;
    public View detailsLayout;
    public EditText couponInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activityContext = this;
        paymentListener = this;
        setContentView(R.layout.activity_up_teacher_details);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        priceCalculator = paymentViewModel;
        detailsLayout = findViewById(R.id.details_layout);
        findViewById(R.id.show_details).setOnClickListener(new UpTeacherClickListener(this, 1));
        findViewById(R.id.show_courses).setOnClickListener(v -> findViewById(R.id.fragment_container).setVisibility(View.VISIBLE));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    new TeacherCoursesFragment(getIntent().getStringExtra("teacher_id"), null, getIntent().getStringExtra("name"))).commit();
        }
    }

    /** A course was chosen: the list of courses to choose from closes. */
    public void closeCourseSelection() {
        findViewById(R.id.fragment_container).setVisibility(View.GONE);
    }

    /** Opens the contents of a bought course. */
    public void openPaidCourse(String courseId, String testSeriesId, String isPaid) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }
}
