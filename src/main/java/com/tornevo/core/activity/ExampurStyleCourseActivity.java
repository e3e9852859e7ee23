package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.HashMap;
import java.util.Map;

import app.billing.PlayBillingHelper;
import app.api.SessionApiClient;
import app.databinding.PaymentsBinding;
import app.dispatch.ActionRunnable;
import app.listeners.BaseCourseActivity;
import app.listeners.ClickDispatcher;
import app.listeners.DialogDismissListener2;
import app.listeners.ExampurClickListener;
import app.listeners.ExampurLeadCallback;
import app.listeners.PaymentClickListener;
import app.ui.AllCourseFragment;
import app.utils.AppUtils;
import app.utils.UserSession;
import logging.Logger;

/**
 * The course catalogue in the stacked style (extra "title"), listed by AllCourseFragment; a course
 * is bought through the payment sheet, and the user can ask for a call back.
 */
public class ExampurStyleCourseActivity extends BaseCourseActivity {

    /** This screen, as the context its parts show messages on. */
    public ExampurStyleCourseActivity context;
    /** The activity payments open from. */
    public Activity hostActivity;
    public CourseViewModel courseViewModel;
    /** Starts payments through the pay-later gateway. */
    public BharatXViewModel paymentViewModel;
    public PaymentViewModel priceCalculator;
    public PaymentViewModel paymentHelper;
    public PlayBillingHelper playBillingHelper;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetDialog installmentSheet;
    public BottomSheetDialog upSellDialog;
    public PaymentsBinding paymentsBinding;
    /** The payment sheet's views, as the pay button reads the coupon from them. */
    public PaymentsBinding binding;
    public Dialog requestDialog;
    public Map<String, String> upSellSelectedItems = new HashMap<>();
    public int selectedType;
    public int bookOption;
    public int studyMaterialOption;
    public int isBookSelected;
    public boolean doubleBackPressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exampur_style_course);
        hostActivity = this;
        context = this;
        ViewModelProvider provider = new ViewModelProvider(this);
        courseViewModel = provider.get(CourseViewModel.class);
        paymentViewModel = provider.get(BharatXViewModel.class);
        priceCalculator = provider.get(PaymentViewModel.class);
        paymentHelper = priceCalculator;
        playBillingHelper = new PlayBillingHelper(this, this);
        upSellDialog = new BottomSheetDialog(this);

        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.a1_courses));
        findViewById(R.id.requestButton).setOnClickListener(v -> showRequestDialog());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout, new AllCourseFragment(), "AllCourseFragment").commit();
        }
    }

    /** Asks for the user's phone number so the institute can call back. */
    public void showRequestDialog() {
        requestDialog = new Dialog(this);
        requestDialog.setContentView(R.layout.a1_request_dialog);
        EditText phoneInput = requestDialog.findViewById(R.id.phoneInput);
        requestDialog.findViewById(R.id.submitButton).setOnClickListener(new ClickDispatcher(this, phoneInput, 2));
        requestDialog.show();
    }

    /** Shows the given screen part over the list; Back returns to the list. */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.layout, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    /** Notes a tap on one of the course's buttons. */
    public void recordClick(String label, int type, int itemId, boolean isPaid) {
        Logger.debug("Click: %s (%s) on %s", label, type, itemId);
    }

    /** A course picked from the list. */
    public void selectCourse(CourseModel course, String id, String testSeriesId, String isPaid) {
        openCourse(course, id, testSeriesId, isPaid);
    }

    /** A bought course opens its contents; any other opens its detail. */
    public void openCourse(CourseModel course, String id, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(course);
        Intent intent;
        if ("1".equals(isPaid)) {
            intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", id);
            intent.putExtra("testid", testSeriesId);
            intent.putExtra("isPurchased", isPaid);
        } else {
            intent = new Intent(this, CourseExploreActivity.class);
            intent.putExtra("id", id);
        }
        startActivity(intent);
    }

    /** Opens the payment sheet of a course bought with or without its book. */
    public void initiatePurchase(int itemId, int itemType, String title, String price, Activity activity,
                                 int studyMaterial, int bookSelected, PaymentDetailsModel details) {
        showPaymentDialog(itemId, itemType, title, price, activity, studyMaterial, bookSelected, details);
    }

    /** Opens the payment sheet of an item at the given price. */
    public void startPayment(int itemId, int itemType, String title, String price, Activity activity,
                             int studyMaterial, int bookSelected, PaymentDetailsModel details) {
        showPaymentDialog(itemId, itemType, title, price, activity, studyMaterial, bookSelected, details);
    }

    /** The payment sheet: price, coupon and Pay. */
    public void showPaymentDialog(int itemId, int itemType, String title, String price, Activity activity,
                                  int studyMaterial, int bookSelected, PaymentDetailsModel details) {
        priceCalculator.resetDiscountModel();
        SessionApiClient.getInstance(this).getService()
                .insertLeadsData(UserSession.getInstance().getUserId(), itemId, itemType, title)
                .enqueue(new ExampurLeadCallback(this));
        paymentDialog = new BottomSheetDialog(this);
        bottomSheetDialog = paymentDialog;
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        binding = paymentsBinding;
        paymentDialog.setContentView(paymentsBinding.getRoot());
        AppUtils.bindPaymentDetails(paymentsBinding, details, title, Double.parseDouble(price.replace("EMI - ", "")));
        paymentsBinding.couponButton.setOnClickListener(new ExampurClickListener(this, 1));
        paymentsBinding.payButton.setOnClickListener(new PaymentClickListener(this, price, itemId, itemType, 0));
        paymentsBinding.playBillingButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 12));
        paymentDialog.setOnDismissListener(new DialogDismissListener2(this, 1));
        paymentDialog.show();
    }

    /** Opens the payment sheet of an offline-centre course. */
    public void startOfflinePayment(int itemId, String title, OfflineCenterCourseModel course, Activity activity, int bookSelected) {
        showPaymentDialog(itemId, PurchaseType.Course.getKey(), title, course.getPrice(), activity, 0, bookSelected,
                new PaymentDetailsModel("", null, course.getCourseThumbnail()));
    }

    /** An offline-centre course sold with its book: its price includes the book. */
    public void openBookCourse(OfflineCenterCourseModel course) {
        startOfflinePayment(Integer.parseInt(course.getId()), course.getCourseName(), course, this, 1);
    }

    /** An offline-centre course to take, as the offline course list names it (see startOfflinePayment). */
    public void openCourse(int itemId, String title, OfflineCenterCourseModel course, Activity activity, int bookSelected) {
        startOfflinePayment(itemId, title, course, activity, bookSelected);
    }

    /** The offline course list's name for openOfflineCourse. */
    public void showPurchaseOptions(String id, String testSeriesId) {
        openOfflineCourse(id, testSeriesId);
    }

    /** The offline course list's name for openBookCourse. */
    public void showBookPurchase(OfflineCenterCourseModel course) {
        openBookCourse(course);
    }

    /** Opens the contents of a bought offline-centre course. */
    public void openOfflineCourse(String id, String testSeriesId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", id);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 || doubleBackPressed) {
            super.onBackPressed();
            return;
        }
        doubleBackPressed = true;
        Toast.makeText(this, R.string.a1_press_back_again, Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 12), 2000);
    }
}
