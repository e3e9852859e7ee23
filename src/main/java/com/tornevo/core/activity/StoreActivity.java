package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import app.callbacks.PaymentDiscountListener;
import app.listeners.BaseCourseActivity;
import app.ui.ProductDetailFragment;
import app.ui.StoreListFragment;

/**
 * The store screen: the product passed with it (extra "data", or its "id") in R.id.frame, where
 * the checkout follows, and the checkout's payment sheet with coupon; without either, the store's
 * products.
 */
public class StoreActivity extends BaseCourseActivity implements PaymentDiscountListener, app.listener.DiscountListener {

    public StoreActivity context;
    public StoreViewModel storeViewModel;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel discountViewModel;
    public PaymentViewModel priceCalculator;
    public StoreOrderModel orderModel;
    public int purchaseType;
    public int paymentMode;
    public BottomSheetDialog paymentsDialog;
    public Dialog emiDialog;
    public LinearLayout couponLayout;
    public EditText couponText;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_store);
        ViewModelProvider provider = new ViewModelProvider(this);
        storeViewModel = provider.get(StoreViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        discountViewModel = paymentViewModel;
        priceCalculator = paymentViewModel;
        emiDialog = new Dialog(this);
        if (savedInstanceState == null) {
            Fragment fragment = getIntent().hasExtra("data") || getIntent().hasExtra("id")
                    ? new ProductDetailFragment() : new StoreListFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
        }
    }

    /** An accepted coupon shows in the sheet's coupon row. */
    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        showCouponMessage(couponMessageLayout, couponMessage, discountModel);
    }
}
