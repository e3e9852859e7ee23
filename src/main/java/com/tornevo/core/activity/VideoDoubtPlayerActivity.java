package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RatingBar;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher3;
import app.listeners.CustomAppCompatActivity;
import kotlin.jvm.internal.Ref;

/**
 * Plays the answer video of one of the user's doubts (extra "userDoubt"), or a video by its
 * address ("url"); turns to landscape on request, and the answering teacher can be rated.
 */
public class VideoDoubtPlayerActivity extends CustomAppCompatActivity {

    public static int REQUEST_FLAG;

    public CourseLiveDoubtsViewModel courseLiveDoubtsViewModel;
    public VideoDoubtUserDataModel userData;
    public boolean isLandscape;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubt_player);
        courseLiveDoubtsViewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        userData = (VideoDoubtUserDataModel) getIntent().getSerializableExtra("userDoubt");
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(userData != null ? userData.getVideoUrl() : getIntent().getStringExtra("url"));
        findViewById(R.id.rotate_button).setOnClickListener(new ActionClickListener(this, 29));
        if (userData != null) {
            findViewById(R.id.rate_button).setVisibility(View.VISIBLE);
            findViewById(R.id.rate_button).setOnClickListener(v -> showRatingDialog());
        }
    }

    /** Asks for a rating of the teacher who answered; Submit sends it. */
    public void showRatingDialog() {
        Dialog ratingDialog = new Dialog(this);
        ratingDialog.setContentView(R.layout.dialog_doubt_rating);
        Ref.IntRef rating = new Ref.IntRef();
        ((RatingBar) ratingDialog.findViewById(R.id.rating_bar)).setOnRatingBarChangeListener((bar, value, fromUser) -> rating.element = (int) value);
        ratingDialog.findViewById(R.id.submit_button).setOnClickListener(new ClickDispatcher3(this, rating, ratingDialog, 13));
        ratingDialog.show();
    }
}
