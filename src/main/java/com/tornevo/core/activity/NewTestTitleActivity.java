package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.app.sankalpclasses.R;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.InterestedPaymentModel;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.notifications.PaymentHelper;
import app.ui.TestTitleFragment;

/**
 * The tests of a course's test series (extras isPurchased, subjectId, testid), listed by
 * TestTitleFragment; buying the series goes through the payment helper.
 */
public class NewTestTitleActivity extends CustomAppCompatActivity implements TestSeriesListener {

    public Dialog failedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        failedDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.a2_test_load_failed)
                .setPositiveButton(android.R.string.ok, (d, w) -> finish())
                .create();
        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, new TestTitleFragment(), "TestTitleFragment");
        }
    }

    @Override
    public void startPurchase(int itemId, int itemType, String title, String amount) {
        InterestedPaymentModel model = new InterestedPaymentModel();
        model.setItemId(String.valueOf(itemId));
        model.setItemType(String.valueOf(itemType));
        model.setAmount(amount);
        new PaymentHelper(this).startPayment(model);
    }
}
