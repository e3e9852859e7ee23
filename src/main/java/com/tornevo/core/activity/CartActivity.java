package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.HashMap;
import java.util.Map;

import app.listener.DiscountListener;
import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentsBinding;
import app.listeners.CartClickListener2;
import app.listeners.CustomAppCompatActivity;

/** The cart: one course (extra "course") with its price, bought through the payment sheet. */
public class CartActivity extends CustomAppCompatActivity implements PaymentDiscountListener, DiscountListener {

    public OrderModel orderModel;
    public PaymentViewModel viewModel;
    public PaymentViewModel paymentViewModel;
    /** The payment settings: whether coupons are offered. */
    public PaymentViewModel settings;
    public BharatXViewModel bharatXViewModel;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentBinding;
    /** Upsell items chosen with the course, by id. */
    public Map<String, CourseModel> upsellItems = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        CourseModel course = (CourseModel) getIntent().getSerializableExtra("course");
        orderModel = new OrderModel(course, PurchaseType.Course.getKey(), Integer.parseInt(course.getId()));
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel = viewModel;
        settings = viewModel;
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);

        ((TextView) findViewById(R.id.courseName)).setText(course.getCourseName());
        ((TextView) findViewById(R.id.price)).setText(course.getPrice());
        findViewById(R.id.buyButton).setOnClickListener(new CartClickListener2(this, 0));
    }

    /** The amount the payment sheet shows: the course's price without its EMI prefix. */
    public double getPaymentOptions() {
        return Double.parseDouble(((CourseModel) orderModel.getItem()).getPrice().replace("EMI - ", ""));
    }

    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        Toast.makeText(this, R.string.a1_coupon_applied_short, Toast.LENGTH_SHORT).show();
    }

    /** The item in the cart, with the item type and id the server takes. */
    public static final class OrderModel {
        private final Object item;
        private final int itemType;
        private final int itemId;

        public OrderModel(Object item, int itemType, int itemId) {
            this.item = item;
            this.itemType = itemType;
            this.itemId = itemId;
        }

        public Object getItem() {
            return item;
        }

        public int getItemType() {
            return itemType;
        }

        public int getItemId() {
            return itemId;
        }
    }
}
