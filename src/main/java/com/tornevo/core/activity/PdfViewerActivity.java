package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;

import app.listeners.ActionDispatcher;
import app.listeners.ActionHandler;
import app.listeners.CustomAppCompatActivity;
import app.listeners.PdfLoadCallback2;
import app.listeners.PdfViewerActionListener;
import app.listeners.PdfViewerClickListener;
import app.listeners.PdfViewerFullscreenListener;
import app.utils.UserSession;
import utils.PdfDownloader;

/**
 * Shows a PDF (extras url, title, save_flag; from the downloads also uri and key). The file is
 * fetched, decrypted when it has a password, and rendered. Only save flag "1" offers Download,
 * which hands the file to the downloads; "3" offers export to the browser.
 */
public class PdfViewerActivity extends CustomAppCompatActivity {

    public static int ACTIVITY_ID;
    public static int classInitFlag;

    public Binding binding;
    public CourseViewModel courseViewModel;
    public NewDownloadViewModel downloadViewModel;
    public UserSession userSession;
    public String url;
    public String title;
    public String saveFlag;
    public String pdfType;
    public String downloadLink;
    public String encryptionKey;
    public String validityMonths;
    public String pdfPassword;
    public File pdfFile;
    public PdfDownloader pdfDownloader;
    public boolean isDecrypted;
    public boolean isFullscreen;
    public boolean downloadEnabled;
    public boolean downloadRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        binding = new Binding(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        userSession = UserSession.getInstance();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        encryptionKey = getIntent().getStringExtra("key");
        pdfPassword = encryptionKey;
        pdfType = saveFlag;
        downloadLink = url;
        downloadEnabled = "1".equals(saveFlag);
        binding.titleText.setText(title);

        binding.downloadFab.setOnClickListener(new PdfViewerActionListener(this, 1));
        binding.menuFab.setOnClickListener(new PdfViewerClickListener(this, 0));
        binding.fullScreenFab.setOnClickListener(new PdfViewerFullscreenListener(this, 0));
        binding.errorView.setOnClickListener(new PdfViewerFullscreenListener(this, 1));
        binding.backButton.setOnClickListener(new PdfViewerClickListener(this, 2));

        Uri uri = getIntent().getParcelableExtra("uri");
        if (uri != null) {
            new PdfLoadCallback2(this).onSuccess("", new File(uri.getPath()));
        } else {
            openPdf();
        }
    }

    /** Renders the file already fetched, or fetches it first. */
    public void openPdf() {
        binding.errorView.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        if (pdfFile != null) {
            openPdf(this, pdfFile);
        } else {
            PdfLoadCallback2 callback = new PdfLoadCallback2(this);
            PdfFileFetcher.fetch(this, url, new PdfFileFetcher.Callback() {
                @Override
                public void onFetched(String fileName, File file) {
                    callback.onSuccess(fileName, file);
                }

                @Override
                public void onFailed(Exception exception) {
                    binding.loadingLayout.setVisibility(View.GONE);
                    binding.errorView.setVisibility(View.VISIBLE);
                    callback.onFailure(exception);
                }
            });
        }
    }

    /** Renders the file; the buttons follow once it has loaded, an error shows the error view. */
    public static void openPdf(PdfViewerActivity activity, File file) {
        Uri uri = Uri.fromFile(file);
        activity.binding.pdfView.fromFile(file)
                .onLoad(pages -> new ActionDispatcher(activity, 0).a())
                .onError(t -> new ActionHandler(activity, uri, 0).onError(t))
                .load();
    }

    /** The link the PDF is exported to. */
    public String getPdfUrl() {
        return url;
    }

    /** Hands the PDF to the downloads when its save flag allows it. */
    public void downloadPdf() {
        if (downloadEnabled) {
            new PdfViewerClickListener(this, 1).onClick(binding.downloadFab);
        }
    }

    /** The screen's views. */
    public static final class Binding {
        public final TextView titleText;
        public final View backButton;
        public final PDFView pdfView;
        public final LinearLayout loadingLayout;
        public final TextView loadingText;
        public final ProgressBar progressBar;
        public final TextView errorView;
        public final ExtendedFloatingActionButton menuFab;
        public final com.github.clans.fab.FloatingActionButton shareFab;
        public final com.github.clans.fab.FloatingActionButton downloadFab;
        public final ExtendedFloatingActionButton fullScreenFab;
        /** The same button as fullScreenFab. */
        public final ExtendedFloatingActionButton fullscreenButton;

        Binding(PdfViewerActivity activity) {
            titleText = activity.findViewById(R.id.titleText);
            backButton = activity.findViewById(R.id.backButton);
            pdfView = activity.findViewById(R.id.pdfView);
            loadingLayout = activity.findViewById(R.id.loadingLayout);
            loadingText = activity.findViewById(R.id.loadingText);
            progressBar = activity.findViewById(R.id.progressBar);
            errorView = activity.findViewById(R.id.errorView);
            menuFab = activity.findViewById(R.id.menuFab);
            shareFab = activity.findViewById(R.id.shareFab);
            downloadFab = activity.findViewById(R.id.downloadFab);
            fullScreenFab = activity.findViewById(R.id.fullScreenFab);
            fullscreenButton = fullScreenFab;
        }
    }
}
