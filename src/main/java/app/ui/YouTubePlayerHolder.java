package app.ui;

import app.listeners.YoutubePlayerClickListener;

/**
 * Receives the result of YouTube player initialisation. The failure callback w5 does nothing, so a
 * failed initialisation shows nothing.
 */
public final class YouTubePlayerHolder implements com.google.android.youtube.player.a.b_2 {

    public final VideoPlayerFragment owner;
    public final String videoId;

    public YouTubePlayerHolder(VideoPlayerFragment owner, String videoId) {
        this.owner = owner;
        this.videoId = videoId;
    }

    @Override
    public void w5(com.google.android.youtube.player.a.f provider, zc.b_2 result) {
    }

    @Override
    public final void a3(com.google.android.youtube.player.a.f provider, com.google.android.youtube.player.a player) {
        String videoId = this.videoId;
        com.google.android.youtube.player.internal.k_2 player2 = (com.google.android.youtube.player.internal.k_2) player;
        player2.b(videoId);
        player2.c();
        this.owner.controlView.setOnClickListener(new YoutubePlayerClickListener(player2, 3));
        player2.e(new PlayerVisibilityListener(this));
    }
}
