package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.HashMap;
import java.util.Map;

import app.billing.PlayBillingHelper;
import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentsBinding;
import app.databinding.StudyMaterialBinding;
import app.listener.DiscountListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.BaseCourseActivity;
import app.listeners.ActivityDismissListener;
import app.listeners.FolderCourseActionListener;
import app.listeners.FolderCourseBookClickListener;
import app.listeners.FolderCourseClickListener;
import app.listeners.MultiActionClickListener;
import app.ui.list.CoursePricingAdapter;
import app.utils.AppUtils;

/**
 * The selected folder course: its details, and Buy (with or without its book, in installments or
 * at once) or, once bought, its contents.
 */
public class FolderCourseDetailActivity extends BaseCourseActivity implements PaymentDiscountListener, DiscountListener,
        CoursePricingAdapter.PricingPlanListener {

    public static int REQUEST_FLAG;

    public FolderCourseViewModel folderCourseViewModel;
    public PaymentViewModel paymentViewModel;
    /** Creates the order and opens the gateway. */
    public CustomPaymentViewModel orderViewModel;
    public BharatXViewModel bharatXViewModel;
    public PlayBillingHelper playBillingHelper;
    public CourseModel courseModel;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog upSellDialog;
    public BottomSheetDialog pricingPlansDialog;
    public PaymentsBinding paymentsBinding;
    public Map<String, String> upSellItems = new HashMap<>();
    public int bookOption;
    public int studyMaterialOption;
    public int studyMaterialSelected;
    public int selectedMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_detail);
        ViewModelProvider provider = new ViewModelProvider(this);
        folderCourseViewModel = provider.get(FolderCourseViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        orderViewModel = provider.get(CustomPaymentViewModel.class);
        bharatXViewModel = provider.get(BharatXViewModel.class);
        playBillingHelper = new PlayBillingHelper(this, this);
        upSellDialog = new BottomSheetDialog(this);

        courseModel = folderCourseViewModel.getSelectedCourse();
        ((TextView) findViewById(R.id.courseName)).setText(courseModel.getCourseName());
        ((TextView) findViewById(R.id.coursePrice)).setText(courseModel.getPrice());
        ((TextView) findViewById(R.id.courseDescription)).setText(courseModel.getCourseDescription());
        boolean bought = "1".equals(courseModel.getIsPaid());
        findViewById(R.id.openButton).setVisibility(bought ? View.VISIBLE : View.GONE);
        findViewById(R.id.buyButton).setVisibility(bought ? View.GONE : View.VISIBLE);
        findViewById(R.id.openButton).setOnClickListener(new FolderCourseClickListener(this, 0));
        findViewById(R.id.buyButton).setOnClickListener(v -> showPricingPlans());
    }

    /** Buy: the course's pricing plans come first ("-1" stands for none), then its book. */
    public void showPricingPlans() {
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").remove("COURSE_UPSELL_ITEMS").apply();
        if (AppUtils.isEmpty(courseModel.getPricingPlans())) {
            chooseBook(courseModel);
            return;
        }
        pricingPlansDialog = new BottomSheetDialog(this);
        pricingPlansDialog.setContentView(R.layout.dialog_pricing_plans);
        RecyclerView plans = pricingPlansDialog.findViewById(R.id.pricing_plans_list);
        plans.setLayoutManager(new LinearLayoutManager(this));
        plans.setAdapter(new CoursePricingAdapter(courseModel, this));
        pricingPlansDialog.show();
    }

    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        pricingPlansDialog.dismiss();
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", plan.getId()).apply();
        chooseBook(course);
    }

    /** Buy: a course with a book first asks whether the book comes with it. */
    private void chooseBook(CourseModel course) {
        if (course.getBookModel() == null || AppUtils.isEmpty(course.getBookModel().getTitle())) {
            purchaseCourse(course);
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        StudyMaterialBinding bookBinding = StudyMaterialBinding.inflate(getLayoutInflater());
        sheet.setContentView(bookBinding.getRoot());
        bookBinding.title.setText(course.getBookModel().getTitle());
        bookBinding.price.setText(course.getBookModel().getDiscountPrice());
        bookBinding.buyWithoutMaterialButton.setOnClickListener(new FolderCourseBookClickListener(sheet, this, course));
        bookBinding.buyWithMaterialButton.setOnClickListener(new FolderCourseBookClickListener(this, sheet, course));
        bookBinding.skipButton.setOnClickListener(new ClickDispatcher3(sheet, this, course, 4));
        sheet.show();
    }

    /** Buys the course as chosen. */
    public void purchaseCourse(CourseModel course) {
        buyCourse(course);
    }

    /** Buys the course with its study material. */
    public void startPayment(CourseModel course) {
        buyCourse(course);
    }

    /** A course picked without its book: a bought one opens, any other goes to payment. */
    public void openCourse(CourseModel course) {
        if ("1".equals(course.getIsPaid())) {
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
            return;
        }
        buyCourse(course);
    }

    /** The payment sheet of the course at the chosen plan's price: coupon, pay now, pay later, installments. */
    public void buyCourse(CourseModel course) {
        paymentViewModel.resetDiscountModel();
        String price = course.getPrice();
        String planId = sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        for (CoursePricingPlansModel plan : AppUtils.isEmpty(course.getPricingPlans()) ? new java.util.ArrayList<CoursePricingPlansModel>() : course.getPricingPlans()) {
            if (plan.getId().equals(planId)) {
                price = plan.getPrice();
            }
        }
        CustomOrderModel orderModel = new CustomOrderModel(Integer.parseInt(course.getId()), "0",
                PurchaseType.FolderCourse.getKey(), price, String.valueOf(studyMaterialSelected),
                String.valueOf(bookOption), course.getCourseName());
        paymentDialog = new BottomSheetDialog(this);
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog.setContentView(paymentsBinding.getRoot());
        AppUtils.bindPaymentDetails(paymentsBinding,
                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()),
                course.getCourseName(), Double.parseDouble(price.replace("EMI - ", "")));
        paymentsBinding.couponButton.setOnClickListener(new FolderCourseActionListener(this, 1));
        paymentsBinding.applyCouponButton.setOnClickListener(new MultiActionClickListener(this, orderModel, 2));
        paymentsBinding.payButton.setOnClickListener(new ClickDispatcher(this, orderModel, 3));
        paymentsBinding.secondaryPayButton.setVisibility(AppUtils.isAlternatePaymentEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.secondaryPayButton.setOnClickListener(new ClickDispatcher3(this, course, orderModel, 3));
        paymentsBinding.installmentButton.setVisibility(AppUtils.isEmpty(course.getInstallationModels()) ? View.GONE : View.VISIBLE);
        paymentsBinding.installmentButton.setOnClickListener(new FolderCourseActionListener(this, 0));
        paymentsBinding.playBillingButton.setVisibility(AppUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.playBillingButton.setOnClickListener(new FolderCourseClickListener(this, 1));
        paymentDialog.setOnDismissListener(new ActivityDismissListener(this, 1));
        paymentDialog.show();
    }

    /** Shows the given screen part over the course page; Back returns to it. */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment)
                .addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    /** A coupon was accepted: it shows on the payment sheet and the total drops by its discount. */
    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        Toast.makeText(this, R.string.a1_coupon_applied_short, Toast.LENGTH_SHORT).show();
        paymentsBinding.discountLayout.setVisibility(View.VISIBLE);
        paymentsBinding.discountText.setText(discountModel.getCouponCode());
        paymentsBinding.totalPrice.setText(AppUtils.formatPrice(paymentViewModel.getTransactionPrice(String.valueOf(paymentsBinding.totalPrice.getTag()))));
    }
}
