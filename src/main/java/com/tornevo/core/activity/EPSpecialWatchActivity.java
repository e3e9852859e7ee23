package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import app.listeners.CustomAppCompatActivity;

/** Plays a special class (extras "url" and "title"); its notes need storage permission to be saved. */
public class EPSpecialWatchActivity extends CustomAppCompatActivity {

    public int storagePermissionCode = 101;
    public SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ep_special_watch);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.downloadButton).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 10));
        player = new SimpleExoPlayer.Builder(this).build();
        ((PlayerView) findViewById(R.id.playerView)).setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("url")));
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
