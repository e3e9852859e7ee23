package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.listeners.MarketRedirectListener;

/** Tells the user to update the app: Update opens the app's store page, Close ends the screen. */
public class CheckActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle(R.string.a1_check_title)
                .setMessage(R.string.a1_check_message)
                .setCancelable(false)
                .setPositiveButton(R.string.a1_check_update, new MarketRedirectListener(this, 1))
                .setNegativeButton(R.string.a1_check_close, new MarketRedirectListener(this, 0))
                .show();
    }
}
