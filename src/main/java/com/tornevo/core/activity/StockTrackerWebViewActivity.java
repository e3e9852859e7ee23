package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;

import app.databinding.ActivityStockTrackerWebViewBinding;
import app.listeners.CustomAppCompatActivity;
import app.listeners.StockTrackerWebViewClient;

/** The tracker page of one company (extra "url"). */
public class StockTrackerWebViewActivity extends CustomAppCompatActivity {

    public ActivityStockTrackerWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStockTrackerWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WebView webView = (WebView) binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new StockTrackerWebViewClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
