package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.SessionApiClient;
import app.billing.PlayBillingHelper;
import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentsBinding;
import app.dialog.PaymentDialog;
import app.listener.DiscountListener;
import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher3;
import app.listeners.CustomAppCompatActivity;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.notifications.PaymentHelper;
import app.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The linked courses (extra "title"). A bought course opens; otherwise the user picks with or
 * without the book, and buying goes through the payment sheet with its coupon.
 */
public class LinkedCourseActivity extends CustomAppCompatActivity implements PaymentDiscountListener, DiscountListener {

    public static int REQUEST_FLAG;

    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    public PaymentHelper paymentHandler;
    public PlayBillingHelper playBillingHelper;
    public SharedPreferences sharedpreferences;
    public PaymentDialog paymentDialog;
    public PaymentsBinding paymentsBinding;
    public Dialog upSellDialog;
    public Map<String, String> upSellItems = new HashMap<>();
    /** 1 when the book is bought with the course. */
    public int isBookSelected;
    public int selectedMode;
    /** The price of the course on the payment sheet. */
    public String selectedPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_rows);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.titleText)).setText(title != null ? title : getString(R.string.a2_linked_courses));
        sharedpreferences = sharedPreferences;
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        paymentHandler = new PaymentHelper(this);
        playBillingHelper = new PlayBillingHelper(this, this);
        SessionApiClient.getInstance(this).getService().getLinkedCourseList("0").enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    showCourses(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                Toast.makeText(LinkedCourseActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** One row per course: its name and price. */
    public void showCourses(List<CourseModel> courses) {
        LinearLayout rows = findViewById(R.id.rows);
        rows.removeAllViews();
        findViewById(R.id.emptyView).setVisibility(courses == null || courses.isEmpty() ? View.VISIBLE : View.GONE);
        if (courses == null) {
            return;
        }
        for (CourseModel course : courses) {
            TextView row = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, rows, false);
            row.setText(getString(R.string.a2_name_price, course.getCourseName(), course.getPrice()));
            row.setOnClickListener(v -> onCourseClicked(course));
            rows.addView(row);
        }
    }

    /** A bought course opens; otherwise the book choice comes first. */
    public void onCourseClicked(CourseModel course) {
        if ("1".equals(course.getIsPaid())) {
            openCourse(course);
            return;
        }
        BottomSheetDialog bookSelectionDialog = new BottomSheetDialog(this);
        bookSelectionDialog.setContentView(R.layout.dialog_book_selection);
        bookSelectionDialog.findViewById(R.id.withBookButton).setOnClickListener(new MultiActionClickListener2(bookSelectionDialog, this, course));
        bookSelectionDialog.findViewById(R.id.withoutBookButton).setOnClickListener(new ClickDispatcher3(bookSelectionDialog, this, course, 7));
        bookSelectionDialog.show();
    }

    /** Opens the course's page. */
    public void openCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
        Intent intent = new Intent(this, CourseActivity.class);
        intent.putExtra("courseid", course.getId());
        startActivity(intent);
    }

    /** The payment sheet of the course (with the book when isBookSelected is 1). */
    public void proceedToPayment(CourseModel course) {
        paymentViewModel.resetDiscountModel();
        CustomOrderModel orderModel = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.Course.getKey(),
                course.getPrice(), "0", String.valueOf(isBookSelected), course.getCourseName());
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog = new PaymentDialog(this);
        paymentDialog.setContentView(paymentsBinding.getRoot());
        selectedPrice = course.getPrice();
        paymentsBinding.totalPrice.setText(AppUtils.formatPrice(selectedPrice));
        paymentsBinding.payButton.setOnClickListener(new MultiActionClickListener(this, orderModel, 5));
        paymentsBinding.emiButton.setOnClickListener(new MultiActionClickListener2(this, course, orderModel, 6));
        paymentsBinding.applyCouponButton.setOnClickListener(new com.amplifyframework.devmenu.SharedClickListener(this, orderModel, 5));
        paymentsBinding.playBillingButton.setOnClickListener(new ActionClickListener(this, 12));
        paymentDialog.show();
    }

    /** A coupon was accepted: it shows on the sheet and the total drops by its discount. */
    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        if (paymentsBinding != null) {
            paymentsBinding.discountLayout.setVisibility(View.VISIBLE);
            paymentsBinding.discountText.setText(discountModel.getCouponCode());
            paymentsBinding.totalPrice.setText(AppUtils.formatPrice(paymentViewModel.getTransactionPrice(selectedPrice)));
        }
    }
}
