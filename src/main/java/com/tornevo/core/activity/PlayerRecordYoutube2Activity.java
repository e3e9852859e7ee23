package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.databinding.PlayerCommentBinding;
import app.databinding.RatingDialogLayoutBinding;
import app.listener.RecordViewListener;
import app.listeners.CustomAppCompatActivity;
import app.listeners.DownloadLabelRunnable;
import app.listeners.PlayerRecordClickListener;
import app.listeners.RecordClickListener2;
import app.listeners.RecordPlayerClickListener;
import app.ui.list.CommentAdapter;
import app.utils.UserSession;

/**
 * A recorded class on the YouTube player (SELECTED_RECORD_VIDEO): comments, rating the teacher,
 * the class quiz, fullscreen and downloading the recording.
 */
public class PlayerRecordYoutube2Activity extends CustomAppCompatActivity
        implements RecordViewListener, CommentAdapter.CommentActionListener {

    public static int state;
    public static int syntheticIndex;

    public PlayerCommentBinding binding;
    public AllRecordModel allRecordModel;
    public SharedPreferences preferences;
    public UserSession loginManager;
    public DashboardViewModel dashboardViewModel;
    public FirebaseViewModel firebaseViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public CommentAdapter commentsAdapter;
    public List<Map<String, RecordedCommentModel>> localChat = new ArrayList<>();
    public String firebaseNode;
    public Dialog ratingDialog;
    public RatingDialogLayoutBinding ratingDialogLayoutBinding;
    public int rating;
    public int storagePermissionRequestCode = 1001;
    public boolean canComment = true;
    public boolean isFullscreen;
    public boolean isReady;
    public YouTubePlayer youTubePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_record_youtube2);
        preferences = sharedPreferences;
        loginManager = UserSession.getInstance();
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        allRecordModel = new Gson().fromJson(preferences.getString("SELECTED_RECORD_VIDEO", null), AllRecordModel.class);
        firebaseNode = allRecordModel != null ? allRecordModel.getId() : null;

        binding = PlayerCommentBinding.bind(findViewById(R.id.playerRoot));
        ((TextView) findViewById(R.id.titleText)).setText(allRecordModel != null ? allRecordModel.getTitle() : "");

        commentsAdapter = new CommentAdapter(this);
        RecyclerView comments = findViewById(R.id.commentsList);
        comments.setLayoutManager(new LinearLayoutManager(this));
        comments.setAdapter(commentsAdapter);

        ratingDialogLayoutBinding = RatingDialogLayoutBinding.inflate(getLayoutInflater());
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(ratingDialogLayoutBinding.getRoot());

        findViewById(R.id.downloadButton).setOnClickListener(new RecordClickListener2(this, 0));
        findViewById(R.id.allCommentsButton).setOnClickListener(new RecordClickListener2(this, 1));
        findViewById(R.id.rateButton).setOnClickListener(new PlayerRecordClickListener(this, 1));
        findViewById(R.id.fullscreenButton).setOnClickListener(new PlayerRecordClickListener(this, 3));
        findViewById(R.id.sendCommentButton).setOnClickListener(new RecordPlayerClickListener(this, 1));
        View quiz = findViewById(R.id.quizButton);
        quiz.setVisibility(allRecordModel != null && allRecordModel.getQuizTitleId() != null && !allRecordModel.getQuizTitleId().isEmpty() ? View.VISIBLE : View.GONE);
        quiz.setOnClickListener(new RecordPlayerClickListener(this, 0));
        binding.downloadHighButton.setOnClickListener(v -> download(allRecordModel.getDownloadLink()));
        binding.downloadLowButton.setOnClickListener(v -> download(allRecordModel.getDownloadLink2()));

        YouTubePlayerSupportFragmentX playerFragment = new YouTubePlayerSupportFragmentX();
        getSupportFragmentManager().beginTransaction().replace(R.id.playerFrame, playerFragment).commitNow();
        playerFragment.initialize("", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                youTubePlayer = player;
                if (allRecordModel != null) {
                    player.loadVideo(allRecordModel.getFileLink());
                }
                new app.dispatch.ActionRunnable(PlayerRecordYoutube2Activity.this, 16).run();
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                Toast.makeText(PlayerRecordYoutube2Activity.this, R.string.a2_player_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == storagePermissionRequestCode && grantResults.length > 0 && grantResults[0] == 0) {
            handleStorageAccess();
        }
    }

    /** The download choice: one button per quality the recording has, labelled with its size. */
    public void handleStorageAccess() {
        onStoragePermissionGranted();
    }

    public void onStoragePermissionGranted() {
        if (allRecordModel == null) {
            return;
        }
        findViewById(R.id.downloadLayout).setVisibility(View.VISIBLE);
        showDownloadOption(binding.downloadHighButton, allRecordModel.getDownloadLink(), VideoDownloadQuality.HIGH_QUALITY);
        showDownloadOption(binding.downloadLowButton, allRecordModel.getDownloadLink2(), VideoDownloadQuality.LOW_QUALITY);
    }

    private void showDownloadOption(View button, String link, VideoDownloadQuality quality) {
        boolean present = link != null && !link.isEmpty() && !"0".equals(link);
        button.setVisibility(present ? View.VISIBLE : View.GONE);
        if (present) {
            // The size is read off the main thread; the label is set on it. An IOException only
            // leaves the label as it is.
            new Thread(() -> {
                URLConnection connection = null;
                try {
                    connection = new URL(link).openConnection();
                    connection.connect();
                    runOnUiThread(new DownloadLabelRunnable(connection.getContentLength(), quality, this));
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }
            }).start();
        }
    }

    /** Hands the recording to the system's download manager. */
    public void download(String link) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link))
                .setTitle(allRecordModel.getTitle())
                .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, allRecordModel.getId() + ".mp4");
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        findViewById(R.id.downloadLayout).setVisibility(View.GONE);
        Toast.makeText(this, R.string.a2_download_started, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReplySelected(Map<String, ? extends RecordedCommentModel> comment) {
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
