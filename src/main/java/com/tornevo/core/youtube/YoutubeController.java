package com.tornevo.core.youtube;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

/**
 * The controls laid over a YouTube player: the root view they sit in and the seek bar that shows
 * the playback position.
 */
public class YoutubeController {
    public final View rootView;
    public final YouTubePlayerSeekBar youtubePlayerSeekBar;

    public YoutubeController(View rootView, YouTubePlayerSeekBar youtubePlayerSeekBar) {
        this.rootView = rootView;
        this.youtubePlayerSeekBar = youtubePlayerSeekBar;
    }

    /** Hears the player's events on behalf of the controls. */
    public interface PlayerListener {
    }
}
