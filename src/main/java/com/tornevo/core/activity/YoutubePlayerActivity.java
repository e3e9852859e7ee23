package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.sankalpclasses.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.listeners.ClickDispatcher2;
import app.listeners.CustomAppCompatActivity;

/** Plays a class video (extras "videoId", "title") and shares its link. */
public class YoutubePlayerActivity extends CustomAppCompatActivity {

    public boolean isYoutubeVideo;
    public String videoId;
    public String videoUrl;
    public String videoTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        videoId = getIntent().getStringExtra("videoId");
        videoUrl = getIntent().getStringExtra("url");
        isYoutubeVideo = videoId != null;
        videoTitle = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(videoTitle);
        findViewById(R.id.share_button).setOnClickListener(new ClickDispatcher2(this, 1));
        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f);
            }
        });
    }
}
