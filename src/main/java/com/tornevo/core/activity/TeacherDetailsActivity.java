package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.callbacks.PaymentDiscountListener;
import app.listeners.CoursePaymentClickListener;
import app.listeners.CustomAppCompatActivity;
import app.listeners.TeacherDetailsClickListener;
import app.listeners.TeacherDetailsClickListener2;
import app.listeners.TeacherDiscountClickListener;
import app.ui.TeacherCourseFragment;

/**
 * A teacher's page (extra "teacher_id"): the teacher's courses; a course not bought yet opens
 * the payment sheet, a bought one its contents.
 */
public class TeacherDetailsActivity extends CustomAppCompatActivity implements PaymentDiscountListener, app.listener.DiscountListener {

    public TeacherDetailsActivity activity;
    public TeacherDetailsActivity activityContext;
    public TeacherDetailsActivity detailsActivity;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel discountViewModel;
    public PaymentViewModel viewModel;
    public ProgressDialog progressDialog;
    public BottomSheetDialog paymentDialog;
    public Dialog detailsDialog;
    public Dialog requestDialog;
    public View detailsLayout;
    public View contentLayout;
    public int itemType;
    public TextView applyCoupon;
    public LinearLayout couponLayout;
    public EditText couponText;
    public EditText couponInput;
    public LinearLayout submitCoupon;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        activityContext = this;
        detailsActivity = this;
        setContentView(R.layout.activity_teacher_details);
        ViewModelProvider provider = new ViewModelProvider(this);
        courseViewModel = provider.get(CourseViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        discountViewModel = paymentViewModel;
        viewModel = paymentViewModel;
        progressDialog = new ProgressDialog(this);
        contentLayout = findViewById(R.id.content_layout);
        findViewById(R.id.show_content).setOnClickListener(new TeacherDetailsClickListener2(this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_layout,
                    new TeacherCourseFragment(getIntent().getStringExtra("teacher_id"))).commit();
        }
    }

    /**
     * Opens the paid course chosen in the list (SELECTED_TEACHER_COURSE): a bought one opens its
     * contents, any other the payment sheet.
     */
    public void openSelectedCourse() {
        TeacherPaidCourseModel course = new Gson().fromJson(sharedPreferences.getString("SELECTED_TEACHER_COURSE", null), TeacherPaidCourseModel.class);
        if ("1".equals(course.getIsPaid())) {
            onPaidCourseSelected(course.getId(), course.getTestSeriesId());
            return;
        }
        showPaymentSheet(Integer.parseInt(course.getId()), course.getCourseName(), course, 1);
    }

    /** A bought course of the teacher: its contents open. */
    public void onPaidCourseSelected(String courseId, String testSeriesId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }

    /** A recorded (Drive) course not bought yet (SELECTED_GD_COURSE): the payment sheet opens. */
    public void onUnpaidCourseSelected() {
        GoogleDriveCourseModel course = new Gson().fromJson(sharedPreferences.getString("SELECTED_GD_COURSE", null), GoogleDriveCourseModel.class);
        showPaymentSheet(Integer.parseInt(course.getId()), course.getTitle(), course, 0);
    }

    /** The payment sheet of a course, with its coupon entry; mode as CoursePaymentClickListener's. */
    public void showPaymentSheet(int courseId, String title, Object course, int mode) {
        discountViewModel.resetDiscountModel();
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(R.layout.dialog_payments);
        paymentDialog.setCanceledOnTouchOutside(true);
        itemType = PurchaseType.Course.getKey();
        paymentDialog.findViewById(R.id.razorpay_layout).setOnClickListener(
                new CoursePaymentClickListener(this, courseId, itemType, title, course, this, mode));
        applyCoupon = paymentDialog.findViewById(R.id.apply_coupon);
        couponLayout = paymentDialog.findViewById(R.id.coupon_layout);
        couponText = paymentDialog.findViewById(R.id.coupon_text);
        submitCoupon = paymentDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = paymentDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = paymentDialog.findViewById(R.id.coupon_icon);
        couponMessage = paymentDialog.findViewById(R.id.coupon_message);
        // The coupon entry of this sheet is what the coupon listeners show and read.
        detailsLayout = couponLayout;
        couponInput = couponText;
        applyCoupon.setVisibility(discountViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        applyCoupon.setOnClickListener(new TeacherDetailsClickListener(this, 1));
        submitCoupon.setOnClickListener(new TeacherDiscountClickListener(this, courseId));
        paymentDialog.show();
    }

    /** An accepted coupon shows in the sheet's coupon row. */
    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        showCouponMessage(couponMessageLayout, couponMessage, discountModel);
    }
}
