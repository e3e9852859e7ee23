package com.tornevo.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.app.sankalpclasses.R;

import app.listeners.ClickDispatcher2;
import app.listeners.CustomAppCompatActivity;
import app.listeners.WebViewDownloadListener;

/**
 * Shows a web page (extras "url", "title"); files it links to are downloaded. "hideToolbar" hides
 * the title bar, "rotate" shows the page in landscape, and with "goBack" Back steps back through
 * the page's history first.
 */
public class WebViewActivity extends CustomAppCompatActivity {

    public static int INIT_MARKER;

    public String url;
    public WebView webView;
    public boolean goBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        url = getIntent().getStringExtra("url");
        goBack = getIntent().getBooleanExtra("goBack", false);
        if (getIntent().getBooleanExtra("rotate", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        if (getIntent().getBooleanExtra("hideToolbar", false)) {
            findViewById(R.id.toolbar).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back_button).setOnClickListener(new ClickDispatcher2(this, 0));
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new WebViewDownloadListener(this));
        webView.loadUrl(url);
    }

    public void onDownloadStarted() {
        Toast.makeText(this, getString(R.string.web_view_downloading), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        if (goBack && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
