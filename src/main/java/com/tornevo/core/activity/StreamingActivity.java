package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.databinding.ActivityStreamingBinding;
import app.databinding.StreamingOptionsBinding;
import app.databinding.StreamingRatingBinding;
import app.databinding.StreamingSettingsBinding;
import app.listener.RecordViewListener;
import app.listeners.ActionDispatcher;
import app.listeners.BaseCourseActivity;
import app.listeners.StreamingClickListener;
import app.listeners.StreamingClickListener2;
import app.listeners.StreamingViewClickListener;
import app.ui.list.CommentAdapter;
import app.utils.UserSession;

/**
 * Plays a recorded class: the recording chosen before the start (saved under
 * SELECTED_RECORD_VIDEO), its qualities, playback speed, comments and the teacher's rating.
 */
public class StreamingActivity extends BaseCourseActivity implements RecordViewListener {

    public static int ACTIVITY_ID;
    public static int INIT_MARKER;

    public ActivityStreamingBinding binding;
    public StreamingSettingsBinding settingsBinding;
    public StreamingOptionsBinding qualityBinding;
    public StreamingOptionsBinding speedBinding;
    public StreamingRatingBinding ratingBinding;
    public Dialog settingsDialog;
    public Dialog qualityDialog;
    public Dialog speedDialog;
    public Dialog ratingDialog;
    public Dialog menuDialog;

    public SimpleExoPlayer player;
    public AllRecordModel videoModel;
    public LiveVideoModel courseModel;
    public String videoKey;
    public List<String> qualityList = new ArrayList<>();
    public List<HlsQualityModel> streamLinks = new ArrayList<>();
    public CustomQualityModel selectedQuality;
    public String lowQualityUrl;
    public String highQualityUrl;
    public String playbackSpeed = "1x";
    public boolean isDrmVideo;
    public boolean isFullScreen;
    public boolean isReady;
    public boolean canComment = true;
    public int rating;
    public String uploadType;
    public String pickerMode;
    public SharedPreferences settings;

    public UserSession loginManager;
    public VideoRecordViewModel userModel;
    public VideoQuizViewModel quizViewModel;
    public FirebaseViewModel commentViewModel;
    public DashboardViewModel teacherViewModel;
    public CommentAdapter commentAdapter;
    public ArrayList<Map<String, RecordedCommentModel>> commentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStreamingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewModelProvider provider = new ViewModelProvider(this);
        userModel = provider.get(VideoRecordViewModel.class);
        quizViewModel = provider.get(VideoQuizViewModel.class);
        commentViewModel = provider.get(FirebaseViewModel.class);
        teacherViewModel = provider.get(DashboardViewModel.class);
        settings = sharedPreferences;
        loginManager = userModel.getLoginManager();

        videoModel = new Gson().fromJson(sharedPreferences.getString("SELECTED_RECORD_VIDEO", null), AllRecordModel.class);
        videoKey = videoModel.getId();
        if (videoModel.getDownload_links() != null) {
            for (QualityModel quality : videoModel.getDownload_links()) {
                qualityList.add(quality.getQuality());
            }
        }
        if (!qualityList.isEmpty()) {
            lowQualityUrl = videoModel.getDownload_links().get(0).getPath();
            highQualityUrl = videoModel.getDownload_links().get(qualityList.size() - 1).getPath();
            ((MaterialSpinner) binding.qualitySpinner).setItems(qualityList);
        }
        ((MaterialSpinner) binding.qualitySpinner).setOnItemSelectedListener(new ActionDispatcher(this, 4));

        settingsDialog = new Dialog(this);
        settingsBinding = StreamingSettingsBinding.inflate(getLayoutInflater());
        settingsDialog.setContentView(settingsBinding.getRoot());
        qualityDialog = new Dialog(this);
        qualityBinding = StreamingOptionsBinding.inflate(getLayoutInflater());
        qualityDialog.setContentView(qualityBinding.getRoot());
        speedDialog = new Dialog(this);
        speedBinding = StreamingOptionsBinding.inflate(getLayoutInflater());
        speedDialog.setContentView(speedBinding.getRoot());
        ratingDialog = new Dialog(this);
        ratingBinding = StreamingRatingBinding.inflate(getLayoutInflater());
        ratingDialog.setContentView(ratingBinding.getRoot());

        commentAdapter = new CommentAdapter(null);
        ((androidx.recyclerview.widget.RecyclerView) binding.commentsRecycler).setLayoutManager(new LinearLayoutManager(this));
        ((androidx.recyclerview.widget.RecyclerView) binding.commentsRecycler).setAdapter(commentAdapter);

        binding.qualityButton.setOnClickListener(new StreamingClickListener(this, 2));
        binding.settingsButton.setOnClickListener(new StreamingViewClickListener(this, 2));
        binding.sendComment.setOnClickListener(new StreamingViewClickListener(this, 1));
        binding.rateButton.setOnClickListener(new StreamingClickListener2(this, 2));
        binding.fullscreenButton.setOnClickListener(new StreamingClickListener2(this, 3));
        binding.closeButton.setOnClickListener(v -> finish());

        player = new SimpleExoPlayer.Builder(this).build();
        ((com.google.android.exoplayer2.ui.PlayerView) binding.playerView).setPlayer(player);
        playVideo(videoModel.getCurrentUrl(), false);
    }

    /** Plays url; with keepPosition the new stream starts where the old one was. */
    public void playVideo(String url, boolean keepPosition) {
        long position = player.getCurrentPosition();
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        if (keepPosition) {
            player.seekTo(position);
        }
        player.play();
    }

    public void playStream(String url, boolean keepPosition) {
        playVideo(url, keepPosition);
    }

    public void playDownloadedFile(String path) {
        playVideo(path, false);
    }

    /** A quality picked in the quality dialog: its stream plays from the current position. */
    public void onOptionSelected(String label) {
        qualityDialog.dismiss();
        for (QualityModel quality : videoModel.getDownload_links()) {
            if (quality.getQuality().equals(label)) {
                playVideo(quality.getPath(), true);
                return;
            }
        }
    }

    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, 10011);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10011 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openFilePicker();
        }
    }

    public void enterFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        isFullScreen = true;
    }

    public void exitFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        isFullScreen = false;
    }

    @Override
    public void openQuizAttempt(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void loadQuizByTitleId(String quizTitleId) {
        quizViewModel.fetchQuizByTitleId(this, quizTitleId);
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

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
