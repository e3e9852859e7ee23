package app.ui.list;

import android.media.MediaPlayer;

/**
 * A short that reaches its end plays again from the start.
 */
public final class ShortsCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final ShortsCompletionListener INSTANCE = new ShortsCompletionListener();

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
        mediaPlayer.start();
    }
}
