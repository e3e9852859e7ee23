package com.tornevo.core.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dispatch.ActionRunnable;
import app.listener.RecordViewListener;
import app.listeners.CoreYoutubeClickListener;
import app.listeners.CustomAppCompatActivity;
import app.listeners.PlayerProgressRunnable;
import app.listeners.YoutubeControlClickListener;
import app.ui.list.CommentAdapter;
import app.utils.UserSession;

/**
 * Plays a recorded class hosted on YouTube (the recording saved under SELECTED_RECORD_VIDEO), with
 * its own controls, comments and the class quiz.
 */
public class CoreYoutubePlayer2Activity extends CustomAppCompatActivity implements RecordViewListener {

    public Binding binding;
    public YouTubePlayer youTubePlayer;
    public AllRecordModel videoModel;
    public String commentKey;
    public UserSession loginManager;
    public VideoRecordViewModel currentUser;
    public FirebaseViewModel commentViewModel;
    public VideoQuizViewModel quizViewModel;
    public CommentAdapter commentAdapter;
    public List<Map<String, RecordedCommentModel>> commentList = new ArrayList<>();
    public boolean canComment = true;
    public boolean isFullScreen;
    public boolean isReady;
    /** Which file the picker was opened for. */
    public String pickerType;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String hours = "0";
    public String minutes = "00";
    public String seconds = "00";

    public View playerContainer;
    public View videoFrame;
    public View controlsContainer;
    public View landscapeLayout;
    public View portraitLayout;
    public TextView primaryText;
    public TextView secondaryText;
    public TextView timeText;
    public ProgressBar progressBar;
    public ImageView playButton;
    public ImageView pauseButton;
    public ImageView forwardButton;
    public ImageView rewindButton;
    public View fullscreenButton;
    public View exitFullscreenButton;
    public View fullscreenEnterView;
    public View fullscreenExitView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core_youtube_player2);
        binding = new Binding(this);
        playerContainer = findViewById(R.id.playerContainer);
        videoFrame = findViewById(R.id.videoFrame);
        controlsContainer = findViewById(R.id.controlsContainer);
        landscapeLayout = findViewById(R.id.landscapeLayout);
        portraitLayout = findViewById(R.id.portraitLayout);
        primaryText = findViewById(R.id.primaryText);
        secondaryText = findViewById(R.id.secondaryText);
        timeText = findViewById(R.id.timeText);
        progressBar = findViewById(R.id.progressBar);
        playButton = findViewById(R.id.playButton);
        pauseButton = findViewById(R.id.pauseButton);
        forwardButton = findViewById(R.id.forwardButton);
        rewindButton = findViewById(R.id.rewindButton);
        fullscreenButton = findViewById(R.id.fullscreenButton);
        exitFullscreenButton = findViewById(R.id.exitFullscreenButton);
        fullscreenEnterView = fullscreenButton;
        fullscreenExitView = exitFullscreenButton;

        ViewModelProvider provider = new ViewModelProvider(this);
        currentUser = provider.get(VideoRecordViewModel.class);
        commentViewModel = provider.get(FirebaseViewModel.class);
        quizViewModel = provider.get(VideoQuizViewModel.class);
        loginManager = UserSession.getInstance();

        videoModel = new Gson().fromJson(sharedPreferences.getString("SELECTED_RECORD_VIDEO", null), AllRecordModel.class);
        commentKey = videoModel.getId();
        primaryText.setText(videoModel.getTitle());
        binding.quizButton.setVisibility(videoModel.getQuizTitleId() != null && !videoModel.getQuizTitleId().isEmpty() ? View.VISIBLE : View.GONE);

        commentAdapter = new CommentAdapter(null);
        binding.commentsList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsList.setAdapter(commentAdapter);

        fullscreenButton.setOnClickListener(new CoreYoutubeClickListener(this, 0));
        binding.sendButton.setOnClickListener(new CoreYoutubeClickListener(this, 1));
        exitFullscreenButton.setOnClickListener(new CoreYoutubeClickListener(this, 2));
        binding.attachButton.setOnClickListener(new CoreYoutubeClickListener(this, 3));
        playButton.setOnClickListener(new CoreYoutubeClickListener(this, 4));
        binding.allCommentsButton.setOnClickListener(new YoutubeControlClickListener(this, 1));
        binding.quizButton.setOnClickListener(new YoutubeControlClickListener(this, 2));
        forwardButton.setOnClickListener(new YoutubeControlClickListener(this, 3));
        pauseButton.setOnClickListener(new YoutubeControlClickListener(this, 4));
        rewindButton.setOnClickListener(v -> {
            if (youTubePlayer != null) {
                youTubePlayer.seekToMillis(Math.max(0, youTubePlayer.getCurrentTimeMillis() - 5000));
            }
        });

        YouTubePlayerSupportFragmentX playerFragment = new YouTubePlayerSupportFragmentX();
        getSupportFragmentManager().beginTransaction().replace(R.id.playerView, playerFragment).commitNow();
        playerFragment.initialize(getString(R.string.a1_youtube_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                youTubePlayer = player;
                player.loadVideo(videoModel.getFileLink());
                handler.post(new ActionRunnable(CoreYoutubePlayer2Activity.this, 9));
                handler.post(new PlayerProgressRunnable(CoreYoutubePlayer2Activity.this));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
            }
        });
    }

    /** Splits the position in seconds into the hours, minutes and seconds the time label shows. */
    public void updateTime(int position) {
        hours = String.valueOf(position / 3600);
        minutes = String.format("%02d", (position % 3600) / 60);
        seconds = String.format("%02d", position % 60);
    }

    /** Leaves full screen: portrait again, with the details below the player. */
    public void exitFullScreen() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.playerView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.a1_player_height);
        binding.playerView.requestLayout();
        fullscreenButton.setVisibility(View.VISIBLE);
        exitFullscreenButton.setVisibility(View.GONE);
        landscapeLayout.setVisibility(View.GONE);
        portraitLayout.setVisibility(View.VISIBLE);
        binding.detailsLayout.setVisibility(View.VISIBLE);
    }

    /** Opens the system file picker for an attachment; the result returns under 10011. */
    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, 10011);
    }

    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            isFullScreen = false;
            exitFullScreen();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        youTubePlayer = null;
        super.onDestroy();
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

    /** The screen's views. */
    public static final class Binding {
        public final View playerView;
        public final View detailsLayout;
        public final EditText commentInput;
        public final View sendButton;
        public final View attachButton;
        public final View allCommentsButton;
        public final View quizButton;
        public final TextView downloadHighButton;
        public final TextView downloadLowButton;
        public final RecyclerView commentsList;

        Binding(CoreYoutubePlayer2Activity activity) {
            playerView = activity.findViewById(R.id.playerView);
            detailsLayout = activity.findViewById(R.id.detailsLayout);
            commentInput = activity.findViewById(R.id.commentInput);
            sendButton = activity.findViewById(R.id.sendButton);
            attachButton = activity.findViewById(R.id.attachButton);
            allCommentsButton = activity.findViewById(R.id.allCommentsButton);
            quizButton = activity.findViewById(R.id.quizButton);
            downloadHighButton = activity.findViewById(R.id.downloadHighButton);
            downloadLowButton = activity.findViewById(R.id.downloadLowButton);
            commentsList = activity.findViewById(R.id.commentsList);
        }
    }
}
