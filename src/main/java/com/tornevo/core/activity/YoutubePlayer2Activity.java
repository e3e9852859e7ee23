package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.databinding.FragmentThirdHomeBinding;
import app.listeners.CustomAppCompatActivity;
import app.listeners.YoutubeInitListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/** Plays a YouTube video (extra "videoId", or its link as "url") with its title. */
public class YoutubePlayer2Activity extends CustomAppCompatActivity {

    public FragmentThirdHomeBinding binding;
    public YouTubePlayer youTubePlayer;
    public String videoId;
    public boolean isFullscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player2);
        // Some screens pass the id ("videoId"), others the video's link ("url").
        String id = getIntent().getStringExtra("videoId");
        videoId = id != null ? id : getIntent().getStringExtra("url");
        ((TextView) findViewById(R.id.title_text)).setText(getIntent().getStringExtra("title"));
        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new YoutubeInitListener(this));
    }
}
