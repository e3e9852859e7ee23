package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.AppUtils;

/**
 * Base of the app's activities: the app's preferences, the dialog a screen shows on request, and
 * the moves to another screen after a payment.
 */
public class CustomAppCompatActivity extends AppCompatActivity {

    public SharedPreferences sharedPreferences;
    /** The dialog the screen keeps for later showing; set by the screen. */
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sharedPreferences = AppUtils.getSharedPreferences(this);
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

    /** Opens the screen that shows the state of the last payment. */
    public void showPaymentStatus(Intent paymentStatus) {
        startActivity(paymentStatus);
    }
}
