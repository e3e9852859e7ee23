package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentsBinding;
import app.listener.DiscountListener;
import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.MyPurchasesFragment;

/**
 * The user's purchases (MyPurchasesFragment); extending a course's validity opens its payment
 * sheet here.
 */
public class MyPurchaseActivity extends CustomAppCompatActivity implements PaymentDiscountListener, DiscountListener, app.listener.TestSeriesListener2 {

    public PaymentViewModel discountViewModel;
    public CustomPaymentViewModel paymentViewModel;
    public BottomSheetDialog paymentSheet;
    /** The payment sheet's views, set when the sheet is built. */
    public PaymentsBinding paymentBinding;
    /** The sheet's views as the coupon button reads them. */
    public PaymentsBinding priceDialogBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        ((TextView) findViewById(R.id.titleText)).setText(R.string.a2_my_purchases);
        discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, new MyPurchasesFragment(), "MyPurchasesFragment");
        }
    }

    /** A test series' payment sheet asks to pay: its order is created and the gateway's checkout opens. */
    @Override
    public void startPurchase(int itemId, int itemType, String title, String amount) {
        new ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class).callPaymentApi(this, itemId, itemType, title, amount, this, 0, 0, 0);
    }

    /** The payment sheet's views (the coupon row opens through them). */
    public PaymentsBinding getPaymentsBinding() {
        return paymentBinding;
    }

    /** A coupon was accepted: it shows on the payment sheet of the sheet. */
    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        if (paymentBinding == null) {
            return;
        }
        paymentBinding.discountLayout.setVisibility(View.VISIBLE);
        paymentBinding.discountText.setText(discountModel.getCouponCode());
    }
}
