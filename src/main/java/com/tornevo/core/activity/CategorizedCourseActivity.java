package com.tornevo.core.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.SessionApiClient;
import app.billing.PlayBillingHelper;
import app.callbacks.AllCourseListView;
import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentsBinding;
import app.listener.DiscountListener;
import app.listeners.BaseCourseActivity;
import app.listeners.CouponClickListener;
import app.listeners.LeadInsertCallback;
import app.listeners.PaymentClickListener7;
import app.navigation.FragmentNavigator;
import app.ui.CourseSubCategoryListFragment;
import app.utils.AppUtils;
import app.utils.UserSession;

/**
 * The courses of one exam category (extra "category", title in extra "title"), listed by
 * CourseSubCategoryListFragment; a course is bought through the payment sheet.
 */
public class CategorizedCourseActivity extends BaseCourseActivity
        implements AllCourseListView, PaymentDiscountListener, DiscountListener {

    public static int COURSE_FLAG;

    /** This screen, as the context and discount listener its parts use. */
    public CategorizedCourseActivity context;
    public SharedPreferences sharedpreferences;
    public CourseViewModel courseViewModel;
    public CourseViewModel paymentViewModel;
    public PaymentViewModel discountViewModel;
    public PaymentViewModel priceCalculator;
    public PaymentViewModel priceHelper;
    /** Hears the outcome of the payment calls. */
    public Object paymentListener;
    public PlayBillingHelper bottomSheetHelper;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding priceDialogBinding;
    public BottomSheetDialog upSellDialog;
    public Map<String, String> upSellItems = new HashMap<>();
    public int bookOptionSelected;
    public int isBookSelected;
    public int selectedType;
    public String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_fragment_host);
        context = this;
        sharedpreferences = sharedPreferences;
        paymentListener = this;
        category = getIntent().getStringExtra("category") != null ? getIntent().getStringExtra("category") : "";
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : category);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = courseViewModel;
        discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        priceCalculator = discountViewModel;
        priceHelper = discountViewModel;
        bottomSheetHelper = new PlayBillingHelper(this, this);
        upSellDialog = new BottomSheetDialog(this);
        courseViewModel.fetchAllCourses(this);
    }

    @Override
    public void showAllCourses(List<CourseModel> list) {
        Fragment fragment = new CourseSubCategoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("sub_category", "All");
        fragment.setArguments(bundle);
        loadFragment(fragment);
    }

    @Override
    public void showSubscriptionCourses(List<CourseModel> list) {
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.a1_no_network, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        Toast.makeText(this, R.string.a1_coupon_applied_short, Toast.LENGTH_SHORT).show();
    }

    /** Shows the given screen part in place of the list. */
    public void loadFragment(Fragment fragment) {
        FragmentNavigator.showFragment(this, R.id.fragmentContainer, fragment, fragment.getClass().getSimpleName());
    }

    /** The price of the course's pricing plan at index, or the course's own price (without "EMI - ") without plans. */
    public String getPlanPrice(CourseModel course, int index) {
        List<CoursePricingPlansModel> plans = course.getPricingPlans();
        if (plans != null && index < plans.size()) {
            return plans.get(index).getPrice();
        }
        return course.getPrice().replace("EMI - ", "");
    }

    /** Pays the given price straight away. */
    public void initiatePayment(int itemId, int itemType, String title, String price, Activity activity,
                                int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        paymentViewModel.callPaymentApi(paymentListener, itemId, itemType, title, priceCalculator.getTransactionPrice(price),
                activity, studyMaterialSelected, bookSelected, 0);
    }

    /** Opens the payment sheet of a course. */
    public void openPaymentDialog(int itemId, int itemType, String title, CourseModel course, Activity activity,
                                  int planIndex, int planId, PaymentDetailsModel details) {
        SessionApiClient.getInstance(this).getService()
                .insertLeadsData(UserSession.getInstance().getUserId(), itemId, itemType, title)
                .enqueue(new LeadInsertCallback(this));
        paymentDialog = new BottomSheetDialog(this);
        dialog = paymentDialog;
        priceDialogBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog.setContentView(priceDialogBinding.getRoot());
        AppUtils.bindPaymentDetails(priceDialogBinding, details, title, Double.parseDouble(getPlanPrice(course, planIndex)));
        priceDialogBinding.applyCouponButton.setOnClickListener(new CouponClickListener(this, itemId, itemType, 0));
        priceDialogBinding.payButton.setOnClickListener(
                new PaymentClickListener7(this, itemId, itemType, title, course, planIndex, planId, activity));
        priceDialogBinding.playBillingButton.setOnClickListener(new app.listeners.ActionClickListener(this, 4));
        paymentDialog.show();
    }

    /** Opens the payment sheet of a course chosen with or without its book. */
    public void initiatePurchase(int itemId, int itemType, String title, CourseModel course, Activity activity,
                                 int planIndex, int planId, PaymentDetailsModel details) {
        openPaymentDialog(itemId, itemType, title, course, activity, planIndex, planId, details);
    }

    /** Opens the payment sheet of a course chosen with its study material option. */
    public void startCoursePurchase(int itemId, int itemType, String title, CourseModel course, Activity activity,
                                    int planIndex, int planId, PaymentDetailsModel details) {
        openPaymentDialog(itemId, itemType, title, course, activity, planIndex, planId, details);
    }
}
