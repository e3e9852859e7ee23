package com.tornevo.core.activity;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.gson.Gson;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;

import app.databinding.CommentInputBinding;
import app.listener.RecordViewListener;
import app.listeners.CustomAppCompatActivity;
import app.listeners.WebViewPlayerActionListener;
import app.listeners.WebViewPlayerClickListener;
import app.listeners.WebViewPlayerClickListener2;
import app.ui.list.CommentAdapter;
import app.utils.UserSession;

/**
 * Plays the selected recording (SELECTED_RECORD_VIDEO) through its embed URL in a web view, with
 * its comments, quiz and download.
 */
public class WebViewPlayerActivity extends CustomAppCompatActivity implements RecordViewListener {

    public static int instanceCount;
    public static int classInitFlag;

    public CommentInputBinding binding;
    public AllRecordModel allRecordModel;
    public UserSession loginManager;
    public UserSession userSession;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    public String firebaseNode;
    public CommentAdapter commentsAdapter;
    public ArrayList<ArrayMap<String, RecordedCommentModel>> localChat = new ArrayList<>();
    public boolean canComment = true;
    public boolean isFullscreen;
    public boolean isReady;
    public String actionType;
    public String pendingAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_web_view_player, null);
        setContentView(root);
        binding = CommentInputBinding.bind(root);
        ViewModelProvider provider = new ViewModelProvider(this);
        videoQuizViewModel = provider.get(VideoQuizViewModel.class);
        videoRecordViewModel = provider.get(VideoRecordViewModel.class);
        firebaseViewModel = provider.get(FirebaseViewModel.class);
        loginManager = videoRecordViewModel.getLoginManager();
        userSession = loginManager;
        allRecordModel = new Gson().fromJson(sharedPreferences.getString("SELECTED_RECORD_VIDEO", null), AllRecordModel.class);
        firebaseNode = allRecordModel.getId();
        commentsAdapter = new CommentAdapter(null);
        RecyclerView comments = findViewById(R.id.comments_recycler);
        comments.setLayoutManager(new LinearLayoutManager(this));
        comments.setAdapter(commentsAdapter);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(allRecordModel.getEmbedUrl());
        findViewById(R.id.send_comment).setOnClickListener(new WebViewPlayerClickListener2(this, 1));
        findViewById(R.id.quiz_button).setOnClickListener(new WebViewPlayerClickListener(this, 0));
        findViewById(R.id.fullscreen_button).setOnClickListener(new WebViewPlayerActionListener(this, 0));
        findViewById(R.id.download_button).setOnClickListener(new WebViewPlayerActionListener(this, 1));
        findViewById(R.id.comments_button).setOnClickListener(new WebViewPlayerActionListener(this, 2));
        findViewById(R.id.attach_button).setOnClickListener(new WebViewPlayerClickListener2(this, 0));
        if (getIntent().getBooleanExtra("hide_download_buttons", false)) {
            findViewById(R.id.download_button).setVisibility(View.GONE);
        }
    }

    /** Storage may be read: the file picker opens. */
    public void onStorageAccessGranted() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, 10001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if ("1".equals(pendingAction)) {
                onStorageAccessGranted();
            } else if ("2".equals(actionType)) {
                startDownload();
            }
        }
    }

    /** Hands the recording's file to the system's download manager. */
    public void startDownload() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(allRecordModel.getDownloadLink()));
        request.setTitle(allRecordModel.getTitle());
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
    }

    @Override
    public void openQuizAttempt(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void loadQuizByTitleId(String quizTitleId) {
        videoQuizViewModel.fetchQuizByTitleId(this, quizTitleId);
    }

    // A recording's screen lists no tests, so the test callbacks find nothing to act on.
    @Override
    public void onTestStatusChanged(TestTitleModel testTitleModel, boolean z) {
    }

    @Override
    public TestPaperModel findTestPaper(String s) {
        return null;
    }

    @Override
    public boolean canOpenTest(String str) {
        return false;
    }

    @Override
    public void onTestClicked(TestTitleModel testTitleModel) {
    }

    @Override
    public void onTestToggled(TestTitleModel testTitleModel, boolean z) {
    }
}
