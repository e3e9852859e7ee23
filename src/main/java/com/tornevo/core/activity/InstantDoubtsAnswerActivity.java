package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.sankalpclasses.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import app.listeners.CustomAppCompatActivity;

/** Plays the video answer of an instant doubt (extra "url"), with a fullscreen toggle. */
public class InstantDoubtsAnswerActivity extends CustomAppCompatActivity {

    public Binding binding;
    public ImageView fullScreenButton;
    public boolean isFullScreen;
    public ExoPlayer player;
    private boolean resumeOnStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_doubts_answer);
        binding = new Binding(this);
        fullScreenButton = findViewById(R.id.fullScreenButton);
        fullScreenButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 17));
        player = new com.google.android.exoplayer2.SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.prepare();
            player.play();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (resumeOnStart) {
            resumeOnStart = false;
            player.play();
        }
    }

    @Override
    protected void onStop() {
        resumeOnStart = player.getPlayWhenReady();
        player.pause();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /** The screen's views. */
    public static final class Binding {
        public final LinearLayout root;
        public final PlayerView playerView;

        Binding(InstantDoubtsAnswerActivity activity) {
            root = activity.findViewById(R.id.root);
            playerView = activity.findViewById(R.id.playerView);
        }
    }
}
