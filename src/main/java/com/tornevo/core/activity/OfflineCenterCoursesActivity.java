package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.List;

import app.api.SessionApiClient;
import app.listeners.BaseCourseActivity;
import app.listeners.ClickDispatcher3;
import app.listeners.PaymentClickListener;
import app.listeners.PaymentClickListener6;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The courses of one offline centre (extra "centerName"). An unbought course opens the payment
 * sheet: pay in full, pay the installment, or order with the book.
 */
public class OfflineCenterCoursesActivity extends BaseCourseActivity {

    public static int REQUEST_FLAG;

    public Activity context;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel priceCalculator;
    public BottomSheetDialog paymentDialog;
    public EditText couponInput;
    public View emptyView;
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    /** 1 when the book is ordered with the course. */
    public int selectedType;
    /** 1 when the course is bought with its study material. */
    public int studyMaterialSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_center_courses);
        context = this;
        fragmentManager = getSupportFragmentManager();
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        priceCalculator = paymentViewModel;
        emptyView = findViewById(R.id.emptyView);
        String centerName = getIntent().getStringExtra("centerName");
        ((TextView) findViewById(R.id.titleText)).setText(centerName);
        SessionApiClient.getInstance(this).getService().getOfflineCenterCourses(centerName).enqueue(new Callback<OfflineCenterCourseResponse>() {
            @Override
            public void onResponse(Call<OfflineCenterCourseResponse> call, Response<OfflineCenterCourseResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    showCourses(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<OfflineCenterCourseResponse> call, Throwable t) {
                Toast.makeText(OfflineCenterCoursesActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** One row per course; an unbought one opens its payment sheet. */
    public void showCourses(List<OfflineCenterCourseModel> courses) {
        LinearLayout rows = findViewById(R.id.rows);
        rows.removeAllViews();
        if (courses == null || courses.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        for (OfflineCenterCourseModel course : courses) {
            TextView row = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, rows, false);
            row.setText(getString(R.string.a2_name_price, course.getCourseName(), course.getPrice()));
            if (course.getIsPaid() != 1) {
                row.setOnClickListener(v -> openPayment(course));
            }
            rows.addView(row);
        }
    }

    /** The payment sheet of an offline course. */
    public void openPayment(OfflineCenterCourseModel course) {
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(R.layout.dialog_offline_payment);
        couponInput = paymentDialog.findViewById(R.id.couponInput);
        paymentDialog.findViewById(R.id.payButton).setOnClickListener(new PaymentClickListener6(this,
                Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course, this, 0, 1));
        View installment = paymentDialog.findViewById(R.id.installmentButton);
        installment.setVisibility(course.getInstallmentAmount() != null && !course.getInstallmentAmount().isEmpty() ? View.VISIBLE : View.GONE);
        installment.setOnClickListener(new PaymentClickListener(this, course, PurchaseType.Course.getKey(), Integer.parseInt(course.getId()), 2));
        View book = paymentDialog.findViewById(R.id.bookButton);
        book.setVisibility(course.getBook() != null ? View.VISIBLE : View.GONE);
        book.setOnClickListener(new ClickDispatcher3(paymentDialog, this, course, 11));
        paymentDialog.show();
    }

    /** Shows the container that the book order screen goes into. */
    public void prepareContainer() {
        findViewById(R.id.offlineCenterFragmentLayout).setVisibility(View.VISIBLE);
    }

    /** Pays for an offline course at its transaction price, with or without its study material. */
    public void startPayment(int itemId, String title, OfflineCenterCourseModel course, Activity activity, int studyMaterialSelected) {
        paymentViewModel.callPaymentApi(this, itemId, PurchaseType.Course.getKey(), title,
                priceCalculator.getTransactionPrice(course.getPrice()), activity, studyMaterialSelected, 0, 0);
    }
}
