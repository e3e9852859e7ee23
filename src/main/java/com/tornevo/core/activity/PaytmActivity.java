package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.callbacks.ChecksumListener;
import app.listeners.CustomAppCompatActivity;

/**
 * Pays an item through Paytm: the order is created and signed on the server (PaymentViewModel),
 * then PaytmChecksumCallback starts the Paytm transaction on this screen. Extras: price, itemId,
 * itemType.
 */
public class PaytmActivity extends CustomAppCompatActivity implements ChecksumListener,
        com.paytm.pgsdk.PaytmPaymentTransactionCallback {

    public PaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel.generateChecksum(this, this, getIntent().getStringExtra("price"),
                getIntent().getIntExtra("itemId", 0), getIntent().getIntExtra("itemType", 0), 0, 0, 0);
    }

    /** The transaction did not go through: nothing was paid, the user is told and the screen closes. */
    @Override
    public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
        android.widget.Toast.makeText(this, inErrorMessage, android.widget.Toast.LENGTH_SHORT).show();
        finish();
    }
}
