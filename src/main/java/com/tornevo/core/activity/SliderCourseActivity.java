package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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

import java.util.ArrayList;
import java.util.List;

import app.api.SessionApiClient;
import app.callbacks.PaymentDiscountListener;
import app.listener.DiscountListener;
import app.databinding.ActivitySliderCourseBinding;
import app.databinding.PaymentsBinding;
import app.listeners.BaseCourseActivity;
import app.listeners.CourseBuyClickListener;
import app.listeners.CourseDemoClickListener;
import app.listeners.ItemClickListener;
import app.listeners.PaymentClickListener5;
import app.listeners.SliderCourseClickListener;
import app.listeners.SliderCourseLeadCallback;
import app.ui.list.CoursePricingAdapter;
import app.utils.AppUtils;
import app.utils.UserSession;
import in.aabhasjindal.otptextview.OtpTextView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A course promoted in a slider (extra "id"): its page with the demo video, Buy Now with its
 * pricing plans, and the request for a demo class by phone number, confirmed with an OTP.
 */
public class SliderCourseActivity extends BaseCourseActivity
        implements CoursePricingAdapter.PricingPlanListener, PaymentDiscountListener, DiscountListener {

    public static int syntheticIndex;

    public ActivitySliderCourseBinding binding;
    public AppCompatActivity activity;
    public SliderCourseActivity activityContext;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public CourseModel courseModel;
    public CourseModel course;
    public CourseModel selectedCourse;
    public List<CourseModel> upSellItems = new ArrayList<>();
    public int itemId;
    public int selectedOption;
    public int paymentMode;
    public int upSellFlag;
    public int isBookSelected;

    public Dialog courseDialog;
    public BottomSheetDialog bottomDialog;
    public Dialog demoDialog;
    public Dialog requestDemoDialog;
    public Dialog verifyDemoDialog;
    public Dialog paymentDialog;
    public Object paymentListener;
    public PaymentDetailsModel paymentExtras;
    /** Pays the installment through the pay-later gateway. */
    public BharatXViewModel paymentService;
    public Dialog upSellDialog;
    public Dialog sliderCourseInstallmentAlert;
    public PaymentsBinding paymentDialogBinding;
    public PaymentsBinding priceDialogBinding;
    public EditText phoneInput;
    public EditText numberInput;
    public Button submitRequestButton;
    public Button cancelRequestButton;
    public OtpTextView otpView;

    public PlayerView playerView;
    public View playerContainer;
    public ImageView fullScreenButton;
    public SimpleExoPlayer demoPlayer;
    public boolean isFullScreen;

    /**
     * Hears the answers to the demo request and to its OTP check: after the request the OTP
     * dialog opens, after the check it closes; each shows the server's message.
     */
    public Callback<StatusResponseModel> demoListener = new Callback<StatusResponseModel>() {
        @Override
        public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
            if (response.body() != null) {
                Toast.makeText(SliderCourseActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (verifyDemoDialog.isShowing()) {
                verifyDemoDialog.dismiss();
            } else if (response.isSuccessful()) {
                verifyDemoDialog.show();
            }
        }

        @Override
        public void onFailure(Call<StatusResponseModel> call, Throwable t) {
            Toast.makeText(SliderCourseActivity.this, getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        activityContext = this;
        binding = ActivitySliderCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        playerView = findViewById(R.id.player_view);
        playerContainer = binding.playerContainer;
        fullScreenButton = findViewById(R.id.fullscreen_button);
        ViewModelProvider provider = new ViewModelProvider(this);
        courseViewModel = provider.get(CourseViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        paymentService = provider.get(BharatXViewModel.class);
        paymentListener = this;

        verifyDemoDialog = new Dialog(this);
        verifyDemoDialog.setContentView(R.layout.dialog_demo_verification);
        otpView = verifyDemoDialog.findViewById(R.id.otp_view);
        verifyDemoDialog.findViewById(R.id.verify_button).setOnClickListener(new SliderCourseClickListener(this, 0));

        fullScreenButton.setOnClickListener(new SliderCourseClickListener(this, 1));
        binding.buyButton.setOnClickListener(new CourseBuyClickListener(this, 1));
        binding.requestDemoButton.setOnClickListener(new CourseDemoClickListener(this, 0));
        binding.courseName.setOnClickListener(new SliderCourseClickListener(this, 3));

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
                        Toast.makeText(SliderCourseActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Shows the loaded course and records the visit as a lead. */
    public void showCourse(CourseModel model) {
        courseModel = model;
        course = model;
        selectedCourse = model;
        itemId = Integer.parseInt(model.getId());
        ((TextView) binding.courseName).setText(model.getCourseName());
        ((TextView) binding.coursePrice).setText(model.getPrice());
        ((TextView) findViewById(R.id.course_description)).setText(model.getCourseDescription());
        if (!AppUtils.isEmpty(model.getCourseDemoVideo())) {
            demoPlayer = new SimpleExoPlayer.Builder(this).build();
            playerView.setPlayer(demoPlayer);
            demoPlayer.setMediaItem(MediaItem.fromUri(model.getCourseDemoVideo()));
            demoPlayer.prepare();
        }
        SessionApiClient.getInstance(this).getService()
                .insertLeadsData(UserSession.getInstance().getUserId(), itemId, PurchaseType.Course.getKey(), model.getCourseName())
                .enqueue(new SliderCourseLeadCallback(this));
    }

    /** Pays for the course at the given pricing plan ("-1": the course's own price). */
    public void openPayment(String planId) {
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).remove("COURSE_UPSELL_ITEMS").apply();
        String price = courseModel.getPrice();
        if (courseModel.getPricingPlans() != null) {
            for (CoursePricingPlansModel plan : courseModel.getPricingPlans()) {
                if (plan.getId().equals(planId)) {
                    price = plan.getPrice();
                }
            }
        }
        showPaymentSheet(itemId, PurchaseType.Course.getKey(), price, 0, 0,
                new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
    }

    /** Lists the course's pricing plans in a bottom sheet. */
    public void showPricingPlans() {
        bottomDialog = new BottomSheetDialog(this);
        bottomDialog.setContentView(R.layout.dialog_pricing_plans);
        RecyclerView plans = bottomDialog.findViewById(R.id.pricing_plans_list);
        plans.setLayoutManager(new LinearLayoutManager(this));
        plans.setAdapter(new CoursePricingAdapter(courseModel, this));
        bottomDialog.show();
    }

    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        bottomDialog.dismiss();
        openPayment(plan.getId());
    }

    public void initiatePayment(int id, int itemType, int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        showPaymentSheet(id, itemType, courseModel.getPrice(), studyMaterialSelected, bookSelected, details);
    }

    public void startPayment(int id, int itemType, int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        showPaymentSheet(id, itemType, courseModel.getPrice(), studyMaterialSelected, bookSelected, details);
    }

    public void payForSliderCourse(int id, int itemType, int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        showPaymentSheet(id, itemType, courseModel.getPrice(), studyMaterialSelected, bookSelected, details);
    }

    /**
     * The payment sheet: the course's details and price, a coupon, Pay (the order is created and
     * the gateway's checkout opens) and, where the course has one, pay by installment.
     */
    public void showPaymentSheet(int id, int itemType, String price, int studyMaterialSelected, int bookSelected,
                                 PaymentDetailsModel details) {
        paymentExtras = details;
        paymentViewModel.resetDiscountModel();
        paymentDialog = new BottomSheetDialog(this);
        priceDialogBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialogBinding = priceDialogBinding;
        paymentDialog.setContentView(priceDialogBinding.getRoot());
        AppUtils.bindPaymentDetails(priceDialogBinding, details, courseModel.getCourseName(), Double.parseDouble(price));
        priceDialogBinding.applyCouponButton.setOnClickListener(new ItemClickListener(this, itemType, 3));
        priceDialogBinding.payButton.setOnClickListener(v -> {
            paymentDialog.dismiss();
            courseViewModel.callPaymentApi(paymentListener, id, itemType, courseModel.getCourseName(),
                    paymentViewModel.getTransactionPrice(price), this, studyMaterialSelected, bookSelected, 0);
        });
        priceDialogBinding.installmentButton.setVisibility(AppUtils.isEmpty(courseModel.getInstallmentAmount()) ? View.GONE : View.VISIBLE);
        priceDialogBinding.installmentButton.setOnClickListener(v -> {
            sliderCourseInstallmentAlert = new Dialog(this);
            sliderCourseInstallmentAlert.setContentView(R.layout.dialog_installment);
            ((TextView) sliderCourseInstallmentAlert.findViewById(R.id.message))
                    .setText(getString(R.string.installment_amount, courseModel.getInstallmentAmount()));
            sliderCourseInstallmentAlert.findViewById(R.id.continue_button)
                    .setOnClickListener(new PaymentClickListener5(this, itemType, id, 2));
            sliderCourseInstallmentAlert.show();
        });
        paymentDialog.show();
    }

    /** A coupon was accepted: it shows on the payment sheet and the total drops by its discount. */
    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        priceDialogBinding.discountLayout.setVisibility(View.VISIBLE);
        priceDialogBinding.discountText.setText(discountModel.getCouponCode());
        priceDialogBinding.discountMessage.setText(String.format("%s - %s", getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        priceDialogBinding.totalPrice.setText(AppUtils.formatPrice(paymentViewModel.getTransactionPrice(String.valueOf(priceDialogBinding.totalPrice.getTag()))));
    }

    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    /** Back from full screen: portrait, system bars and the player at its own height. */
    public void exitFullScreen() {
        fullScreenButton.setImageResource(R.drawable.exo_icon_fullscreen_enter);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        playerContainer.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.slider_course_player_height);
        playerContainer.requestLayout();
        isFullScreen = false;
    }

    @Override
    protected void onDestroy() {
        if (demoPlayer != null) {
            demoPlayer.release();
        }
        super.onDestroy();
    }
}
