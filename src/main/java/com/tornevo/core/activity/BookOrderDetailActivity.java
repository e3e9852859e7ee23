package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.databinding.PaymentsBinding;
import app.listeners.CustomAppCompatActivity;
import app.listeners.DialogDismissListener2;
import app.listeners.OrderDialogClickListener;
import app.listeners.PaymentSheetClickListener;

/**
 * The order of a course whose book is compulsory (extras id, itemType, courseName, amount,
 * isBookSelected): shows the order and opens the payment sheet.
 */
public class BookOrderDetailActivity extends CustomAppCompatActivity {

    public static int INIT_MARKER;

    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    /** Prices the order for the gateway. */
    public PaymentViewModel transactionHelper;
    public BharatXViewModel bharatXViewModel;
    public PaymentsBinding paymentsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_order_detail);
        final int id = getIntent().getIntExtra("id", 0);
        final int itemType = getIntent().getIntExtra("itemType", 0);
        final String courseName = getIntent().getStringExtra("courseName");
        final String amount = getIntent().getStringExtra("amount");
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        transactionHelper = paymentViewModel;
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);

        ((TextView) findViewById(R.id.courseName)).setText(courseName);
        ((TextView) findViewById(R.id.amount)).setText(amount);
        findViewById(R.id.buyButton).setOnClickListener(v -> {
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
            sheet.setContentView(paymentsBinding.getRoot());
            paymentsBinding.payButton.setOnClickListener(
                    new PaymentSheetClickListener(sheet, this, id, itemType, courseName, amount, 0));
            paymentsBinding.secondaryPayButton.setOnClickListener(
                    new OrderDialogClickListener(sheet, this, amount, id, itemType));
            paymentsBinding.couponButton.setOnClickListener(new app.listeners.ActionClickListener(this, 3));
            sheet.setOnDismissListener(new DialogDismissListener2(this, 0));
            sheet.show();
        });
    }
}
