package app.ui;

import android.view.View;

/**
 * Only onPlaying hides the overlay. onPaused and onStopped show it again, and onBuffering and
 * onSeekTo leave it unchanged.
 */
public final class PlayerVisibilityListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final VideoPlayerFragment owner;

    public PlayerVisibilityListener(VideoPlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPlaying() {
        owner.binding.overlay.setVisibility(View.GONE);
    }
    @Override
    public void onBuffering(boolean isBuffering) {

    }
    @Override
    public void onPaused() {
        owner.binding.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopped() {
        owner.binding.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSeekTo(int newPositionMillis) {

    }
}
