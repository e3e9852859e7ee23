package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.ArrayList;

import app.billing.PlayBillingHelper;
import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentsBinding;
import app.listener.DiscountListener;
import app.listeners.CustomAppCompatActivity;
import app.listeners.InstallationNoComparator;
import app.listeners.InstallmentClickListener;
import app.listeners.PaymentClickListener4;
import app.listeners.PaymentSheetClickListener;
import app.ui.list.InstallmentAdapter;

/**
 * The installments of a course (the course saved under COURSE_INSTALLMENT_MODEL), in order of their
 * number; the user picks consecutive due installments and pays them together.
 */
public class CourseInstallmentActivity extends CustomAppCompatActivity implements PaymentDiscountListener, DiscountListener {

    public CourseModel courseModel;
    public ArrayList<CourseInstallationModel> selectedInstallments = new ArrayList<>();
    /** Number of the last paid installment, 0 when none is paid. */
    public int lastPaidInstallment;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    /** Prices the installments for the gateway. */
    public PaymentViewModel transactionHelper;
    public PlayBillingHelper playBillingHelper;
    public BottomSheetDialog bottomSheetDialog;
    public PaymentsBinding paymentDialogBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_installment);
        courseModel = new Gson().fromJson(sharedPreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        transactionHelper = paymentViewModel;
        playBillingHelper = new PlayBillingHelper(this, this);

        ((TextView) findViewById(R.id.title)).setText(courseModel.getCourseName());
        ArrayList<CourseInstallationModel> installments = new ArrayList<>(courseModel.getInstallationModels());
        installments.sort(new InstallationNoComparator<CourseInstallationModel>());
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new InstallmentAdapter(this, installments));
        findViewById(R.id.payButton).setOnClickListener(new InstallmentClickListener(this, 0));
    }

    /** Opens the payment sheet for the selected installments, priced at their total. */
    public static void onInstallmentClick(CourseInstallmentActivity activity) {
        if (activity.selectedInstallments.isEmpty()) {
            Toast.makeText(activity, R.string.a1_select_installment, Toast.LENGTH_SHORT).show();
            return;
        }
        int total = 0;
        for (CourseInstallationModel installment : activity.selectedInstallments) {
            total += Integer.parseInt(installment.getInsAmount());
        }
        int lastNo = activity.selectedInstallments.get(activity.selectedInstallments.size() - 1).getInsNo();
        int courseId = Integer.parseInt(activity.courseModel.getId());
        int itemType = PurchaseType.Course.getKey();
        String amount = String.valueOf(total);

        activity.paymentViewModel.resetDiscountModel();
        activity.bottomSheetDialog = new BottomSheetDialog(activity);
        activity.paymentDialogBinding = PaymentsBinding.inflate(activity.getLayoutInflater());
        activity.bottomSheetDialog.setContentView(activity.paymentDialogBinding.getRoot());
        PaymentsBinding binding = activity.paymentDialogBinding;
        binding.title.setText(activity.courseModel.getCourseName());
        binding.totalPrice.setText(amount);
        binding.paymentOptionsLayout.setVisibility(View.GONE);
        binding.confirmButton.setOnClickListener(new InstallmentClickListener(activity, 1));
        binding.applyCouponButton.setOnClickListener(new PaymentClickListener4(activity, itemType, courseId, 2));
        binding.payButton.setOnClickListener(new PaymentSheetClickListener(activity, courseId, itemType,
                activity.courseModel.getCourseName(), amount, activity, 0, lastNo, 1));
        binding.playBillingButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(activity, 7));
        activity.bottomSheetDialog.show();
    }

    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        Toast.makeText(this, R.string.a1_coupon_applied_short, Toast.LENGTH_SHORT).show();
    }
}
