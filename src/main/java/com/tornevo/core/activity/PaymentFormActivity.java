package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentFormBinding;
import app.databinding.PaymentsBinding;
import app.listener.DiscountListener;
import app.listeners.CustomAppCompatActivity;
import app.listeners.PaymentFormClickListener;
import app.utils.AppUtils;

/**
 * The delivery form of an order (the order and its price details come from
 * CustomPaymentViewModel): name, phone, address, city, state and pincode must be valid before the
 * payment sheet, with its coupon, opens.
 */
public class PaymentFormActivity extends CustomAppCompatActivity implements PaymentDiscountListener, DiscountListener {

    public static int INIT_MARKER;

    public PaymentFormBinding binding;
    public PaymentsBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel discountViewModel;
    public CustomPaymentViewModel paymentDetailsViewModel;
    public CustomOrderModel customOrderModel;
    public String selectedState = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_form);
        binding = new PaymentFormBinding((LinearLayout) findViewById(R.id.paymentFormRoot),
                (EditText) findViewById(R.id.nameInput), (EditText) findViewById(R.id.phoneInput),
                (EditText) findViewById(R.id.addressInput), (EditText) findViewById(R.id.cityInput),
                (EditText) findViewById(R.id.pincodeInput));
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        discountViewModel = paymentViewModel;
        paymentDetailsViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        customOrderModel = paymentDetailsViewModel.getCurrentOrderModel();
        if (customOrderModel != null) {
            ((TextView) findViewById(R.id.itemText)).setText(customOrderModel.getItemName());
            ((TextView) findViewById(R.id.priceText)).setText(customOrderModel.getPrice());
        }

        ArrayList<String> states = new ArrayList<>();
        states.add(getString(R.string.a2_select_state));
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        Spinner stateSpinner = findViewById(R.id.stateSpinner);
        stateSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, states));
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedState = position == 0 ? "" : states.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedState = "";
            }
        });
        findViewById(R.id.payButton).setOnClickListener(new PaymentFormClickListener(this, 0));
    }

    /** A coupon was accepted: it shows on the sheet and the total drops by its discount. */
    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        if (paymentsBinding == null || customOrderModel == null) {
            return;
        }
        paymentsBinding.discountLayout.setVisibility(View.VISIBLE);
        paymentsBinding.discountText.setText(discountModel.getCouponCode());
        paymentsBinding.totalPrice.setText(AppUtils.formatPrice(paymentViewModel.getTransactionPrice(customOrderModel.getPrice())));
    }
}
