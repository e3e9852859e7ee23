package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.model.CustomExoPlayerBundle;

import java.util.Arrays;
import java.util.List;

import app.listeners.ActionClickListener;
import app.listeners.ActionHandler;
import app.listeners.CustomAppCompatActivity;

/** Plays one video (extra "model": its URL and title), with playback speed and full screen. */
public class CustomExoPlayerActivity extends CustomAppCompatActivity {

    public static int ACTIVITY_ID;

    public Binding binding;
    public SimpleExoPlayer player;
    public ImageView fullScreenBtn;
    public boolean isFullscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exo_player);
        binding = new Binding(this);
        CustomExoPlayerBundle model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        ((TextView) findViewById(R.id.title)).setText(model.getTitle());

        fullScreenBtn = findViewById(R.id.fullScreenBtn);
        fullScreenBtn.setOnClickListener(new ActionClickListener(this, 7));
        List<String> speeds = Arrays.asList("0.5x", "0.75x", "1x", "1.25x", "1.5x", "2x");
        MaterialSpinner speedSpinner = findViewById(R.id.speedSpinner);
        speedSpinner.setItems(speeds);
        speedSpinner.setSelectedIndex(2);
        speedSpinner.setOnItemSelectedListener(new ActionHandler(speeds, this, 0));

        player = new SimpleExoPlayer.Builder(this).build();
        ((PlayerView) binding.playerView).setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(model.getUrl()));
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        player.release();
        player = null;
        super.onDestroy();
    }

    /** The screen's views. */
    public static final class Binding {
        public final View playerView;
        public final View playerContainer;

        Binding(CustomExoPlayerActivity activity) {
            playerView = activity.findViewById(R.id.playerView);
            playerContainer = activity.findViewById(R.id.playerContainer);
        }
    }
}
