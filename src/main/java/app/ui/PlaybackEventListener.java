package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Playback events of FolderCourseDetailFragment's YouTube demo: the play button shows while the
 * video is paused or stopped and hides while it plays.
 */
public final class PlaybackEventListener implements YouTubePlayer.PlaybackEventListener {

    public final FolderCourseDetailFragment fragment;

    public PlaybackEventListener(FolderCourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlaying() {
        fragment.binding.playVideo.setVisibility(View.GONE);
    }

    @Override
    public void onPaused() {
        fragment.binding.playVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopped() {
        fragment.binding.playVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBuffering(boolean isBuffering) {
    }

    @Override
    public void onSeekTo(int newPositionMillis) {
    }
}
