/*
 * Starts playback on the YouTube player it was built with; every kind calls play, so the kind
 * never changes the outcome.
 */
package app.listeners;

import android.view.View;

public final class YoutubePlayerClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The player is fixed at construction, so the listener keeps acting on that same instance.
     */
    public final com.google.android.youtube.player.YouTubePlayer youTubePlayer;

    public YoutubePlayerClickListener(com.google.android.youtube.player.YouTubePlayer player, int kind) {
        this.kind = kind;
        this.youTubePlayer = player;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The player must be non-null, or this throws NullPointerException.
            case 0:
                this.youTubePlayer.play();
                return;
            case 1:
                this.youTubePlayer.play();
                return;
            case 2:
                com.google.android.youtube.player.YouTubePlayer player = this.youTubePlayer;
                player.play();
                return;
            case 3:
                this.youTubePlayer.play();
                return;
            default:
                this.youTubePlayer.play();
                return;
        }
    }
}
