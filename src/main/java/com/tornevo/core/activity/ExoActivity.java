package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.app.sankalpclasses.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import app.listeners.CustomAppCompatActivity;

/** Plays one video (extra "url") with a full-screen toggle. */
public class ExoActivity extends CustomAppCompatActivity {

    public Binding binding;
    public SimpleExoPlayer player;
    public ImageView fullScreenButton;
    public boolean isFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo);
        binding = new Binding(this);
        fullScreenButton = findViewById(R.id.fullScreenButton);
        fullScreenButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 13));
        player = new SimpleExoPlayer.Builder(this).build();
        ((PlayerView) binding.playerView).setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("url")));
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /** The screen's views. */
    public static final class Binding {
        public final View playerView;

        Binding(ExoActivity activity) {
            playerView = activity.findViewById(R.id.playerView);
        }
    }
}
