package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import app.listeners.ActionClickListener;
import app.listeners.CustomAppCompatActivity;
import app.listeners.PdfBrowserClickListener;
import app.listeners.PdfDownloadListener;
import app.utils.UserSession;

/**
 * Shows a PDF link in a WebView (extras url, title, save_flag). Download (save flag "1") hands it
 * to the downloads; save flag "3" opens it in a browser instead.
 */
public class PdfWebViewActivity extends CustomAppCompatActivity {

    public static int syntheticIndex;

    public Binding binding;
    public CourseViewModel courseViewModel;
    public NewDownloadViewModel downloadViewModel;
    public UserSession userSession;
    public String pdfUrl;
    public String pdfTitle;
    public String downloadType;
    /** The save flag the downloaded file keeps. */
    public String downloadFolder;
    public String encryptionKey;
    public boolean isLoading;
    public boolean downloadRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_web_view);
        binding = new Binding(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        userSession = UserSession.getInstance();
        pdfUrl = getIntent().getStringExtra("url");
        pdfTitle = getIntent().getStringExtra("title");
        downloadType = getIntent().getStringExtra("save_flag");
        downloadFolder = downloadType;
        encryptionKey = getIntent().getStringExtra("key");
        binding.titleText.setText(pdfTitle);
        binding.downloadButton.setVisibility("1".equals(downloadType) || "3".equals(downloadType) ? View.VISIBLE : View.GONE);
        binding.downloadButton.setOnClickListener(new PdfBrowserClickListener(this, 1));
        binding.backButton.setOnClickListener(new PdfBrowserClickListener(this, 0));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setDownloadListener(new PdfDownloadListener(this));
        isLoading = true;
        binding.webView.loadUrl(pdfUrl);
    }

    /** Hands the PDF to the downloads when its save flag allows it. */
    public void downloadPdf() {
        if ("1".equals(downloadType)) {
            new ActionClickListener(this, 20).onClick(binding.downloadButton);
        }
    }

    /** The screen's views. */
    public static final class Binding {
        public final ImageView backButton;
        public final TextView titleText;
        public final WebView webView;
        public final FloatingActionButton downloadButton;

        Binding(PdfWebViewActivity activity) {
            backButton = activity.findViewById(R.id.backButton);
            titleText = activity.findViewById(R.id.titleText);
            webView = activity.findViewById(R.id.webView);
            downloadButton = activity.findViewById(R.id.downloadButton);
        }
    }
}
