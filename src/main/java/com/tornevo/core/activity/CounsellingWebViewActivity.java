package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.listeners.DialogClickListener;

/** A counselling session's page (extra "url"); leaving asks for confirmation. */
public class CounsellingWebViewActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_web_view);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.a1_leave_session)
                .setPositiveButton(R.string.a1_yes, new DialogClickListener(this, 0))
                .setNegativeButton(R.string.a1_no, null)
                .show();
    }
}
