package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.HashMap;
import java.util.Map;

import app.api.SessionApiClient;
import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentsBinding;
import app.listener.DiscountListener;
import app.listeners.CustomAppCompatActivity;
import app.listeners.FitAppSliderClickListener;
import app.listeners.FitAppSliderClickListener2;
import app.listeners.FitAppSliderClickListener3;
import app.listeners.PaymentClickListener5;
import app.ui.list.CoursePricingAdapter;
import app.utils.AppUtils;
import in.aabhasjindal.otptextview.OtpTextView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A course promoted in the slider (extra "id"): its page, Buy Now with its pricing plans, its test
 * series, and a demo class requested by phone number and confirmed with an OTP.
 */
public class FitAppSliderCourseActivity extends CustomAppCompatActivity
        implements CoursePricingAdapter.PricingPlanListener, PaymentDiscountListener, DiscountListener {

    public static int classInitFlag;

    public FitAppSliderCourseActivity context;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    /** Pays the installment through the pay-later gateway. */
    public BharatXViewModel paymentService;
    public CourseModel courseModel;
    public Map<String, String> upSellItems = new HashMap<>();
    public int isBookSelected;
    public int purchaseOption;

    public Binding binding;
    public View mainLayout;
    public View fragmentLayout;
    public SliderView slider;
    public AlertDialog alertDialog;
    public BottomSheetDialog pricingPlanDialog;
    public BottomSheetDialog upSellDialog;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding couponBinding;
    public PaymentsBinding priceDialogBinding;
    public Dialog installmentAlert;

    public Dialog demoDialog;
    public Dialog verifyDialog;
    public EditText phoneNumberInput;
    public EditText numberInput;
    public Button submitRequestButton;
    public Button cancelRequestButton;
    public String mobileNumber;
    public OtpTextView otpModel;

    /** Hears the answers to the demo request and to its OTP check. */
    public Callback<StatusResponseModel> demoListener = new Callback<StatusResponseModel>() {
        @Override
        public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
            if (response.body() != null) {
                Toast.makeText(FitAppSliderCourseActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (response.isSuccessful()) {
                mobileNumber = phoneNumberInput.getText().toString();
                verifyDialog.show();
            }
        }

        @Override
        public void onFailure(Call<StatusResponseModel> call, Throwable t) {
            Toast.makeText(FitAppSliderCourseActivity.this, getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_app_slider_course);
        context = this;
        ViewModelProvider provider = new ViewModelProvider(this);
        courseViewModel = provider.get(CourseViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        paymentService = provider.get(BharatXViewModel.class);
        upSellDialog = new BottomSheetDialog(this);
        binding = new Binding(this);
        mainLayout = findViewById(R.id.mainLayout);
        fragmentLayout = findViewById(R.id.layout);
        slider = findViewById(R.id.slider);

        verifyDialog = new Dialog(this);
        verifyDialog.setContentView(R.layout.dialog_demo_verification);
        otpModel = verifyDialog.findViewById(R.id.otp_view);
        verifyDialog.findViewById(R.id.verify_button).setOnClickListener(new FitAppSliderClickListener3(this, 0));

        findViewById(R.id.buyButton).setOnClickListener(new FitAppSliderClickListener2(this, 1));
        findViewById(R.id.requestDemoButton).setOnClickListener(new FitAppSliderClickListener3(this, 1));
        findViewById(R.id.testSeriesButton).setOnClickListener(new FitAppSliderClickListener(this, 0));
        findViewById(R.id.courseName).setOnClickListener(new FitAppSliderClickListener(this, 1));

        SessionApiClient.getInstance(this).getService().getCourseById(getIntent().getStringExtra("id"))
                .enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        if (response.body() != null && !AppUtils.isEmpty(response.body().getData())) {
                            showCourse(response.body().getData().get(0));
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                        Toast.makeText(FitAppSliderCourseActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Shows the loaded course. */
    public void showCourse(CourseModel model) {
        courseModel = model;
        ((TextView) findViewById(R.id.courseName)).setText(model.getCourseName());
        ((TextView) findViewById(R.id.coursePrice)).setText(model.getPrice());
        ((TextView) binding.detailLayout).setText(model.getCourseDescription());
        findViewById(R.id.testSeriesButton).setVisibility(AppUtils.isEmpty(model.getTest_series_id()) ? View.GONE : View.VISIBLE);
    }

    /** Shows the given screen part in place of the course page. */
    public void loadFragment(Fragment fragment) {
        mainLayout.setVisibility(View.GONE);
        fragmentLayout.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment).addToBackStack(null).commit();
    }

    /** Opens the contents of the bought course. */
    public void openCourse(String id, String testSeriesId, String isPaid) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", id);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }

    /** Opens the course's test series. */
    public void openTestSeries(String id, String testSeriesId, String isPaid) {
        Intent intent = new Intent(this, TestSeriesActivity.class);
        intent.putExtra("courseid", id);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }

    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        pricingPlanDialog.dismiss();
        purchaseCourse(course, plan.getId());
    }

    /** Buys the course on the given pricing plan ("-1": the course's own price). */
    public void purchaseCourse(CourseModel course, String planId) {
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        String price = course.getPrice();
        if (course.getPricingPlans() != null) {
            for (CoursePricingPlansModel plan : course.getPricingPlans()) {
                if (plan.getId().equals(planId)) {
                    price = plan.getPrice();
                }
            }
        }
        PaymentDetailsModel details = new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail());
        startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(),
                Integer.parseInt(price) * 100, purchaseOption, isBookSelected, details);
    }

    /** The payment sheet of the course, priced in paise: coupon, pay and pay in installments. */
    public void startPayment(int itemId, int itemType, String title, int amountInPaise, int studyMaterial, int bookSelected,
                             PaymentDetailsModel details) {
        paymentViewModel.resetDiscountModel();
        paymentDialog = new BottomSheetDialog(this);
        priceDialogBinding = PaymentsBinding.inflate(getLayoutInflater());
        couponBinding = priceDialogBinding;
        paymentDialog.setContentView(priceDialogBinding.getRoot());
        final String price = String.valueOf(amountInPaise / 100);
        AppUtils.bindPaymentDetails(priceDialogBinding, details, title, amountInPaise / 100.0);
        priceDialogBinding.applyCouponButton.setOnClickListener(new FitAppSliderClickListener3(this, 3));
        priceDialogBinding.payButton.setOnClickListener(v -> {
            paymentDialog.dismiss();
            courseViewModel.callPaymentApi(this, itemId, itemType, title, paymentViewModel.getTransactionPrice(price),
                    this, studyMaterial, bookSelected, 0);
        });
        priceDialogBinding.installmentButton.setVisibility(AppUtils.isEmpty(courseModel.getInstallmentAmount()) ? View.GONE : View.VISIBLE);
        priceDialogBinding.installmentButton.setOnClickListener(v -> {
            installmentAlert = new Dialog(this);
            installmentAlert.setContentView(R.layout.a1_message_dialog);
            ((TextView) installmentAlert.findViewById(R.id.message)).setText(getString(R.string.a1_installment_amount, courseModel.getInstallmentAmount()));
            installmentAlert.findViewById(R.id.closeButton).setOnClickListener(new PaymentClickListener5(this, itemId, itemType, 0));
            installmentAlert.show();
        });
        paymentDialog.show();
    }

    /** Pays the course with its chosen upsell items, priced in paise. */
    public void payForCourse(int itemId, int itemType, String title, Integer amountInPaise, int studyMaterial, int bookSelected,
                             PaymentDetailsModel details) {
        startPayment(itemId, itemType, title, amountInPaise, studyMaterial, bookSelected, details);
    }

    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        Toast.makeText(this, R.string.a1_coupon_applied_short, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        if (fragmentLayout.getVisibility() == View.VISIBLE) {
            fragmentLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        }
        super.onBackPressed();
    }

    /** The screen's views. */
    public static final class Binding {
        /** The course's description, shown when its name is tapped. */
        public final View detailLayout;

        Binding(FitAppSliderCourseActivity activity) {
            detailLayout = activity.findViewById(R.id.courseDescription);
        }
    }
}
