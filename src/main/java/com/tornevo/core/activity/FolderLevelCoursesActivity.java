package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import app.billing.PlayBillingHelper;
import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentsBinding;
import app.databinding.StudyMaterialBinding;
import app.listener.DiscountListener;
import app.listeners.ActivityDismissListener;
import app.listeners.BaseCourseActivity;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.CourseSelectionClickListener;
import app.listeners.FolderCoursesClickListener;
import app.listeners.FolderCoursesClickListener2;
import app.listeners.MultiActionClickListener;
import app.ui.list.CourseListAdapter5;
import app.utils.AppUtils;
import callbacks.DynamicLinkListener;

/**
 * The folder-wise courses, one folder level at a time (extra "title"): a folder lists its children,
 * a course opens its detail or, once bought, its contents; a course is bought from here.
 */
public class FolderLevelCoursesActivity extends BaseCourseActivity
        implements CourseListAdapter5.Listener, DynamicLinkListener, PaymentDiscountListener, DiscountListener {

    public static int REQUEST_FLAG;

    public Binding binding;
    public FolderCourseViewModel folderCourseViewModel;
    public PaymentViewModel paymentViewModel;
    /** Creates the order and opens the gateway. */
    public CustomPaymentViewModel orderViewModel;
    public BharatXViewModel bharatXViewModel;
    public PlayBillingHelper playBillingHelper;
    public CourseModel courseModel;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog upSellDialog;
    public PaymentsBinding paymentsBinding;
    public Map<String, String> upSellSelectedItems = new HashMap<>();
    public int bookSelected;
    public int courseBookOption;
    public int singleItemBookOption;
    public int singleItemSelected;
    private CourseListAdapter5 adapter;
    private final ArrayDeque<String> parents = new ArrayDeque<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_level_courses);
        binding = new Binding(this);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.a1_courses));
        ViewModelProvider provider = new ViewModelProvider(this);
        folderCourseViewModel = provider.get(FolderCourseViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        orderViewModel = provider.get(CustomPaymentViewModel.class);
        bharatXViewModel = provider.get(BharatXViewModel.class);
        playBillingHelper = new PlayBillingHelper(this, this);
        upSellDialog = new BottomSheetDialog(this);

        binding.container.setOnClickListener(new FolderCoursesClickListener(this, 0));
        adapter = new CourseListAdapter5(this, this);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        loadFolder("0");
    }

    /** Lists the courses and folders under the given folder ("0": the top level). */
    private void loadFolder(String parentId) {
        parents.push(parentId);
        folderCourseViewModel.getFolderLevelCourses(parentId).observe(this, courses -> {
            adapter.items.clear();
            adapter.items.addAll(courses);
            adapter.notifyDataSetChanged();
            findViewById(R.id.emptyText).setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onBackPressed() {
        if (parents.size() > 1) {
            parents.pop();
            loadFolder(parents.pop());
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCourseOpen(CourseModel course) {
        if ("folder".equalsIgnoreCase(course.getType())) {
            loadFolder(course.getId());
            return;
        }
        folderCourseViewModel.setSelectedCourse(course);
        if ("1".equals(course.getIsPaid())) {
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
        } else {
            startActivity(new Intent(this, FolderCourseDetailActivity.class));
        }
    }

    @Override
    public void onCourseDetails(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(this, FolderCourseDetailActivity.class));
    }

    @Override
    public void onCourseEmi(CourseModel course) {
        Intent intent = new Intent(this, EmiActivity.class);
        intent.putExtra("itemId", course.getId());
        startActivity(intent);
    }

    /** Buy: a course with a book first asks whether the book comes with it. */
    @Override
    public void onCourseBuy(CourseModel course) {
        courseModel = course;
        if (course.getBookModel() == null || AppUtils.isEmpty(course.getBookModel().getTitle())) {
            purchaseCourse(course);
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        StudyMaterialBinding bookBinding = StudyMaterialBinding.inflate(getLayoutInflater());
        sheet.setContentView(bookBinding.getRoot());
        bookBinding.title.setText(course.getBookModel().getTitle());
        bookBinding.price.setText(course.getBookModel().getDiscountPrice());
        bookBinding.buyWithMaterialButton.setOnClickListener(new FolderCoursesClickListener2(sheet, this, course));
        bookBinding.buyWithoutMaterialButton.setOnClickListener(new CourseSelectionClickListener(sheet, this, course));
        sheet.show();
    }

    /** Buys the course with its book. */
    public void purchaseWithBook(CourseModel course) {
        purchaseCourse(course);
    }

    /** The payment sheet of the course: price, coupon, pay now, pay later. */
    public void purchaseCourse(CourseModel course) {
        courseModel = course;
        paymentViewModel.resetDiscountModel();
        // Offered without plans or upsells: none chosen for an earlier course goes with this order.
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").remove("COURSE_UPSELL_ITEMS").apply();
        CustomOrderModel orderModel = new CustomOrderModel(Integer.parseInt(course.getId()), "0",
                PurchaseType.FolderCourse.getKey(), course.getPrice(), "0", String.valueOf(bookSelected), course.getCourseName());
        paymentDialog = new BottomSheetDialog(this);
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog.setContentView(paymentsBinding.getRoot());
        AppUtils.bindPaymentDetails(paymentsBinding,
                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()),
                course.getCourseName(), Double.parseDouble(course.getPrice().replace("EMI - ", "")));
        paymentsBinding.couponButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 15));
        paymentsBinding.applyCouponButton.setOnClickListener(new MultiActionClickListener(this, orderModel, 4));
        paymentsBinding.payButton.setOnClickListener(new ClickDispatcher(this, orderModel, 4));
        paymentsBinding.secondaryPayButton.setVisibility(AppUtils.isAlternatePaymentEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.secondaryPayButton.setOnClickListener(new ClickDispatcher3(this, course, orderModel, 5));
        paymentsBinding.playBillingButton.setVisibility(AppUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.playBillingButton.setOnClickListener(new FolderCoursesClickListener(this, 1));
        paymentDialog.setOnDismissListener(new ActivityDismissListener(this, 2));
        paymentDialog.show();
    }

    @Override
    public void shareCourseName(String courseName) {
    }

    @Override
    public void createDynamicLink(DynamicLinkModel dynamicLinkModel) {
    }

    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        Toast.makeText(this, R.string.a1_coupon_applied_short, Toast.LENGTH_SHORT).show();
    }

    /** The screen's views. */
    public static final class Binding {
        /** The search bar above the list. */
        public final View container;

        Binding(FolderLevelCoursesActivity activity) {
            container = activity.findViewById(R.id.container);
        }
    }
}
