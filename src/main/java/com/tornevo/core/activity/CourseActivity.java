package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.billing.PlayBillingHelper;
import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentsBinding;
import app.databinding.StudyMaterialBinding;
import app.listener.DiscountListener;
import app.listeners.ClickHandler;
import app.listeners.CoursePurchaseClickListener3;
import app.listeners.CustomAppCompatActivity;
import app.listeners.PaymentClickListener4;
import app.listeners.PaymentClickListener7;
import app.listeners.PriceResetDismissListener;
import app.ui.AllCourseFragment;
import app.utils.AppUtils;

/**
 * The course catalogue (extras "title" and "filter"), listed by AllCourseFragment. A bought course
 * opens its contents; any other opens its detail; a course is bought through the payment sheet.
 */
public class CourseActivity extends CustomAppCompatActivity implements PaymentDiscountListener, DiscountListener {

    /** This screen, as the context and discount listener its parts use. */
    public CourseActivity activityContext;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    /** Makes the orders of combos. */
    public CourseViewModel purchaseViewModel;
    public PaymentViewModel discountViewModel;
    public PaymentViewModel priceHelper;
    /** Hears the outcome of the payment calls. */
    public Object paymentListener;
    public PlayBillingHelper sheetHelper;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentDialogBinding;
    public BottomSheetDialog upSellDialog;
    public Map<String, String> upSellItems = new HashMap<>();
    public int isBookSelected;
    public int purchaseOption;
    public int studyMaterialOption;
    public int studyMaterialSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        activityContext = this;
        paymentListener = this;
        ViewModelProvider provider = new ViewModelProvider(this);
        courseViewModel = provider.get(CourseViewModel.class);
        purchaseViewModel = courseViewModel;
        paymentViewModel = provider.get(PaymentViewModel.class);
        discountViewModel = paymentViewModel;
        priceHelper = paymentViewModel;
        sheetHelper = new PlayBillingHelper(this, this);
        upSellDialog = new BottomSheetDialog(this);

        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.a1_courses));
        if (savedInstanceState == null) {
            AllCourseFragment fragment = new AllCourseFragment();
            Bundle bundle = new Bundle();
            String filter = getIntent().getStringExtra("filter");
            bundle.putString("filter", filter != null ? filter : "");
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.layout, fragment, "AllCourseFragment").commit();
        }
    }

    /** Shows the given screen part over the list; Back returns to the list. */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.layout, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    /** A course picked from the list: a bought one opens its contents, any other its detail. */
    public void selectCourse(String id, String testSeriesId, String isPaid) {
        if ("1".equals(isPaid)) {
            openCourse(id, testSeriesId, isPaid);
            return;
        }
        Intent intent = new Intent(this, CourseExploreActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", courseViewModel.getSelectedCourseModel().getCourseName());
        startActivity(intent);
    }

    /** Opens the contents of a bought course. */
    public void openCourse(String id, String testSeriesId, String isPaid) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", id);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }

    /** Opens the contents of a bought course, kept as the selected course. */
    public void openPaidCourse(CourseModel model, String id, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(model);
        openCourse(id, testSeriesId, isPaid);
    }

    /** Lists the course's pricing plans; the chosen plan is bought. */
    public void showPricingPlans(final CourseModel course) {
        final List<CoursePricingPlansModel> plans = course.getPricingPlans();
        String[] labels = new String[plans.size()];
        for (int i = 0; i < plans.size(); i++) {
            labels[i] = plans.get(i).getValidity() + " - " + plans.get(i).getPrice();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.a1_pricing_plans)
                .setItems(labels, (dialog, which) -> purchaseCourse(course, plans.get(which).getId()))
                .show();
    }

    /** Buys a course on the given pricing plan ("-1" for none). */
    public void purchaseCourse(CourseModel course, String planId) {
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        String price = course.getPrice();
        if (!"-1".equals(planId)) {
            for (CoursePricingPlansModel plan : course.getPricingPlans()) {
                if (plan.getId().equals(planId)) {
                    price = plan.getPrice();
                }
            }
        }
        PaymentDetailsModel details = new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail());
        if (course.getStudyMaterial() != null) {
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            StudyMaterialBinding materialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
            sheet.setContentView(materialBinding.getRoot());
            materialBinding.title.setText(course.getStudyMaterial().getTitle());
            materialBinding.price.setText(course.getStudyMaterial().getDiscountPrice());
            materialBinding.buyWithoutMaterialButton.setOnClickListener(new CoursePurchaseClickListener3(this, sheet, course, 0));
            materialBinding.buyWithMaterialButton.setOnClickListener(new CoursePurchaseClickListener3(this, sheet, course, 1));
            materialBinding.skipButton.setOnClickListener(new ClickHandler(this, sheet, course, 0));
            sheet.show();
            return;
        }
        startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), price, this, 0, isBookSelected, details);
    }

    /** Opens the payment sheet for an item at the given price. */
    public void startPayment(int itemId, int itemType, String title, String price, Activity activity,
                             int studyMaterial, int bookSelected, PaymentDetailsModel details) {
        openPaymentSheet(itemId, itemType, title, price, activity, studyMaterial, bookSelected, details);
    }

    /** The payment sheet: price, coupon and Pay. */
    public void openPaymentSheet(int itemId, int itemType, String title, String price, Activity activity,
                                 int studyMaterial, int bookSelected, PaymentDetailsModel details) {
        paymentViewModel.resetDiscountModel();
        paymentDialog = new BottomSheetDialog(this);
        dialog = paymentDialog;
        paymentDialogBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog.setContentView(paymentDialogBinding.getRoot());
        AppUtils.bindPaymentDetails(paymentDialogBinding, details, title, Double.parseDouble(price.replace("EMI - ", "")));
        paymentDialogBinding.applyCouponButton.setOnClickListener(new PaymentClickListener4(this, itemType, itemId, 0));
        paymentDialogBinding.payButton.setOnClickListener(
                new PaymentClickListener7(this, itemId, itemType, title, price, activity, bookSelected, studyMaterial));
        paymentDialogBinding.playBillingButton.setOnClickListener(new app.listeners.ActionClickListener(this, 6));
        paymentDialog.setOnDismissListener(new PriceResetDismissListener(this, 0));
        paymentDialog.show();
    }

    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        Toast.makeText(this, R.string.a1_coupon_applied_short, Toast.LENGTH_SHORT).show();
    }
}
