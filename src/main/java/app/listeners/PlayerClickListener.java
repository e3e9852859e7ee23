/*
 * Click handler that calls play() on the YouTubePlayer it was built with. The mode only decides
 * whether a null check runs first.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final com.google.android.youtube.player.YouTubePlayer player;

    public PlayerClickListener(com.google.android.youtube.player.YouTubePlayer youTubePlayer, int mode) {
        this.mode = mode;
        this.player = youTubePlayer;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 only adds the Intrinsics.checkNotNullParameter call before the same c() call that every other mode makes.
        switch (this.mode) {
            case 0:
                com.google.android.youtube.player.YouTubePlayer youTubePlayer = this.player;
                // A null player throws from this check in mode 0. Other modes reach play() and
                // fail there with NullPointerException.
                Intrinsics.checkNotNullParameter(youTubePlayer, "$youTubePlayer");
                youTubePlayer.play();
                return;
            default:
                this.player.play();
                return;
        }
    }
}
