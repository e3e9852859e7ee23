package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentsBinding;
import app.listener.DiscountListener;
import app.listeners.CustomAppCompatActivity;
import app.listeners.NewCartClickListener;
import app.notifications.PaymentHelper;
import app.utils.AppUtils;

/**
 * The cart (the items added to CART_ITEMS) with their total. Checkout of an item opens the payment form or the
 * payment sheet (NewCartClickListener).
 */
public class NewCartActivity extends CustomAppCompatActivity implements PaymentDiscountListener, DiscountListener {

    public NewOrderModel cartItem;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel discountViewModel;
    public BharatXViewModel bharatXViewModel;
    public PaymentHelper paymentHandler;
    public PaymentsBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cart);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        discountViewModel = paymentViewModel;
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        paymentHandler = new PaymentHelper(this);

        List<NewOrderModel> items = new Gson().fromJson(sharedPreferences.getString("CART_ITEMS", "[]"),
                new TypeToken<List<NewOrderModel>>() {
                }.getType());
        if (items == null) {
            items = new ArrayList<>();
        }
        findViewById(R.id.emptyView).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        LinearLayout list = findViewById(R.id.cartList);
        double total = 0;
        for (NewOrderModel item : items) {
            total += Double.parseDouble(item.getOfferPrice());
            View row = getLayoutInflater().inflate(R.layout.item_new_cart, list, false);
            ((TextView) row.findViewById(R.id.titleText)).setText(item.getTitle());
            ((TextView) row.findViewById(R.id.priceText)).setText(item.getOfferPrice());
            Button checkout = row.findViewById(R.id.checkoutButton);
            NewCartClickListener checkoutListener = new NewCartClickListener(this, 0);
            checkout.setOnClickListener(v -> {
                cartItem = item;
                checkoutListener.onClick(v);
            });
            list.addView(row);
        }
        ((TextView) findViewById(R.id.totalText)).setText(getString(R.string.cart_total, AppUtils.formatPrice(total)));
    }

    /** A coupon was accepted: it shows on the payment sheet and the total drops by its discount. */
    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        if (paymentsBinding == null) {
            return;
        }
        paymentsBinding.discountLayout.setVisibility(View.VISIBLE);
        paymentsBinding.discountText.setText(discountModel.getCouponCode());
        paymentsBinding.totalPrice.setText(AppUtils.formatPrice(paymentViewModel.getTransactionPrice(cartItem.getOfferPrice())));
    }
}
