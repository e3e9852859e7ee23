package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.sankalpclasses.R;

import app.dispatch.ActionRunnable;
import app.listeners.CustomAppCompatActivity;

/**
 * The BharatX pay-later page (extra "url"); the screen closes once the page returns to the
 * redirect address (extra "redirectUrl").
 */
public class BharatXWebViewActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_web_view);
        final String redirectUrl = getIntent().getStringExtra("redirectUrl");
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (redirectUrl != null && request.getUrl().toString().startsWith(redirectUrl)) {
                    view.post(new ActionRunnable(BharatXWebViewActivity.this, 8));
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
