package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;

import app.databinding.PurchasedCourseBinding;
import app.listeners.ActionClickListener;
import app.listeners.CustomAppCompatActivity;
import app.listeners.PdfLoadCallback;
import app.utils.UserSession;
import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

/**
 * The page-by-page PDF viewer (extras url, title, save_flag). Save (only for save flag "1") hands
 * the PDF to the downloads; the other buttons switch fullscreen and open the link in a browser.
 */
public class NewPDFViewerActivity extends CustomAppCompatActivity {

    public PurchasedCourseBinding binding;
    public CourseViewModel courseViewModel;
    public NewDownloadViewModel newDownloadViewModel;
    public UserSession loginManager;
    public String url;
    public String pdfTitle;
    public String saveFlag;
    public boolean showDownloadButton;
    public boolean isFullscreen;
    public int storagePermissionCode = 10011;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pdf_viewer);
        binding = new PurchasedCourseBinding((RelativeLayout) findViewById(R.id.pdfRoot),
                (VerticalPdfViewPager) findViewById(R.id.pdfViewPager), (ImageView) findViewById(R.id.placeholderImage),
                (ProgressBar) findViewById(R.id.progressBar), (ExtendedFloatingActionButton) findViewById(R.id.downloadFab),
                (ExtendedFloatingActionButton) findViewById(R.id.actionFab), (ExtendedFloatingActionButton) findViewById(R.id.saveFab));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        loginManager = UserSession.getInstance();
        url = getIntent().getStringExtra("url");
        pdfTitle = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        showDownloadButton = "1".equals(saveFlag);

        ((View) binding.actionFab).setOnClickListener(new ActionClickListener(this, 14));
        ((View) binding.saveFab).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 22));
        ((View) binding.downloadFab).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));

        PdfLoadCallback callback = new PdfLoadCallback(this);
        callback.onStart();
        PdfFileFetcher.fetch(this, url, new PdfFileFetcher.Callback() {
            @Override
            public void onFetched(String fileName, File file) {
                callback.onDownloaded(fileName, file);
            }

            @Override
            public void onFailed(Exception exception) {
                callback.onFailure(exception);
            }
        });
    }
}
