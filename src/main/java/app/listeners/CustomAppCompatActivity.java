package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CustomViewModel;

import app.utils.AppUtils;

/**
 * Base of the app's activities: the app's preferences, the dialog a screen shows on request, the
 * answer of the gateway's checkout that a screen opened, and the moves to another screen after a
 * payment.
 */
public class CustomAppCompatActivity extends AppCompatActivity implements PaymentResultListener {

    public SharedPreferences sharedPreferences;
    /** The dialog the screen keeps for later showing; set by the screen. */
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sharedPreferences = AppUtils.getSharedPreferences(this);
    }

    /** An accepted coupon's message shows in a payment sheet's coupon row. */
    public void showCouponMessage(View row, TextView message, DiscountModel discount) {
        row.setVisibility(View.VISIBLE);
        message.setText(String.format("%s - %s", getString(R.string.coupon_applied_successfully), discount.getCouponMessage()));
    }

    /** Opens the given screen, e.g. the start screen after a completed purchase. */
    public void navigateTo(Intent destination) {
        startActivity(destination);
    }

    /**
     * Takes up a discount request kept from an earlier visit (item id; true for item type "10").
     * Screens that sell items override it; the base screen sells nothing, so it keeps no request.
     */
    public void handleDiscountRequest(String itemId, boolean itemTypeTen) {
    }

    /** The checkout took the payment: the purchase of its order is recorded. */
    @Override
    public void onPaymentSuccess(String paymentId) {
        new ViewModelProvider(this).get(CustomViewModel.class).purchase(this, paymentId);
    }

    /** The checkout failed or was cancelled: nothing is bought. */
    @Override
    public void onPaymentError(int code, String description) {
        Toast.makeText(this, R.string.transaction_failed, Toast.LENGTH_SHORT).show();
    }

    /** Opens the screen that shows the state of the last payment. */
    public void showPaymentStatus(Intent paymentStatus) {
        startActivity(paymentStatus);
    }
}
