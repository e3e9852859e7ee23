package app.ui;

import android.view.View;

/**
 * Shows the owner's overlay on onPaused and onStopped and hides it on onPlaying. onBuffering and
 * onSeekTo leave the overlay unchanged.
 */
public final class PlayerVisibilityListener2 implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final PlayerHolder owner;

    public PlayerVisibilityListener2(PlayerHolder playerHolder) {
        this.owner = playerHolder;
    }

    @Override
    public final void onPlaying() {
        this.owner.outer.overlay.setVisibility(View.GONE);
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onPaused() {
        this.owner.outer.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        this.owner.outer.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }
}
