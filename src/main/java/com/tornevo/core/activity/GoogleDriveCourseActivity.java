package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.listeners.ClickDispatcher;
import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.CourseCategoryFragment2;

/**
 * Google Drive courses by category (CourseCategoryFragment2). Buying a course opens the payment
 * sheet with its coupon row here; a phone number can be left for a call back.
 */
public class GoogleDriveCourseActivity extends CustomAppCompatActivity implements app.callbacks.PaymentDiscountListener, app.listener.DiscountListener {

    public PaymentViewModel discountViewModel;
    public BottomSheetDialog paymentDialog;
    public int itemType;
    public TextView applyCoupon;
    public LinearLayout couponLayout;
    public EditText couponText;
    public LinearLayout submitCoupon;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    /** The part of the payment sheet that "apply coupon" reveals. */
    public View contentView;
    /** The call-back request dialog. */
    public Dialog requestDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_drive_course);
        discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        requestDialog = new Dialog(this);
        requestDialog.setContentView(R.layout.dialog_request_callback);
        EditText phoneInput = requestDialog.findViewById(R.id.phoneInput);
        requestDialog.findViewById(R.id.submitButton).setOnClickListener(new ClickDispatcher(this, phoneInput, 6));
        findViewById(R.id.requestButton).setOnClickListener(v -> requestDialog.show());

        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.layout, new CourseCategoryFragment2(), "CourseCategoryFragment2");
        }
    }

    /** A bought Drive course: its contents open. */
    public void openPurchasedCourse(String courseId, String testSeriesId) {
        android.content.Intent intent = new android.content.Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }

    /** A bought Drive course from the list: its contents open. */
    public void onPaidCourseSelected(String courseId, String testSeriesId) {
        openPurchasedCourse(courseId, testSeriesId);
    }

    /** The Drive course chosen in the list (SELECTED_GD_COURSE): a bought one opens, any other gets the payment sheet. */
    public void openSelectedCourse() {
        com.tornevo.core.model.GoogleDriveCourseModel course = selectedCourse();
        if ("1".equals(String.valueOf(course.getIsPaid()))) {
            onPaidCourseSelected(course.getId(), "0");
            return;
        }
        onUnpaidCourseSelected();
    }

    /** A Drive course not bought yet (SELECTED_GD_COURSE): the payment sheet with its coupon row opens. */
    public void onUnpaidCourseSelected() {
        com.tornevo.core.model.GoogleDriveCourseModel course = selectedCourse();
        int courseId = Integer.parseInt(course.getId());
        discountViewModel.resetDiscountModel();
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(R.layout.dialog_payments);
        paymentDialog.setCanceledOnTouchOutside(true);
        itemType = 6;
        paymentDialog.findViewById(R.id.razorpay_layout).setOnClickListener(
                new app.listeners.PollOptionResultClickListener(this, courseId, course.getTitle(), course, this));
        applyCoupon = paymentDialog.findViewById(R.id.apply_coupon);
        couponLayout = paymentDialog.findViewById(R.id.coupon_layout);
        couponText = paymentDialog.findViewById(R.id.coupon_text);
        submitCoupon = paymentDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = paymentDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = paymentDialog.findViewById(R.id.coupon_icon);
        couponMessage = paymentDialog.findViewById(R.id.coupon_message);
        contentView = couponLayout;
        applyCoupon.setVisibility(discountViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        applyCoupon.setOnClickListener(new app.listeners.DialogClickListener2(this, 1));
        submitCoupon.setOnClickListener(new app.listeners.CouponSubmitListener(this, 6, courseId, 4));
        if (!paymentDialog.isShowing()) {
            paymentDialog.show();
        }
    }

    private com.tornevo.core.model.GoogleDriveCourseModel selectedCourse() {
        return new com.google.gson.Gson().fromJson(sharedPreferences.getString("SELECTED_GD_COURSE", null),
                com.tornevo.core.model.GoogleDriveCourseModel.class);
    }

    /** An accepted coupon shows in the sheet's coupon row. */
    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        showCouponMessage(couponMessageLayout, couponMessage, discountModel);
    }
}
