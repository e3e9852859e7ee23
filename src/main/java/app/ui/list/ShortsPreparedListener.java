package app.ui.list;

import android.media.MediaPlayer;
import android.view.View;

import layouts.EmptyStateBinding;

/**
 * A short's video is ready: the loading bar and the thumbnail give way to the video, which starts.
 */
public final class ShortsPreparedListener implements MediaPlayer.OnPreparedListener {
    public final EmptyStateBinding binding;

    public ShortsPreparedListener(EmptyStateBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.binding.loading.setVisibility(View.GONE);
        this.binding.thumbnail.setVisibility(View.GONE);
        this.binding.videoView.start();
    }
}
