package app.listeners;

import android.view.View;

/**
 * Every kind makes the same call on the player; kind only tells callers apart.
 */
public final class YoutubePlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final com.google.android.youtube.player.YouTubePlayer youTubePlayer;

    public YoutubePlayerClickListener(com.google.android.youtube.player.YouTubePlayer player, int kind) {
        this.kind = kind;
        this.youTubePlayer = player;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The player must be non-null and a k_2, or this throws NullPointerException or
            // ClassCastException.
            case 0:
                ((com.google.android.youtube.player.internal.k_2) this.youTubePlayer).c();
                return;
            case 1:
                ((com.google.android.youtube.player.internal.k_2) this.youTubePlayer).c();
                return;
            case 2:
                com.google.android.youtube.player.YouTubePlayer player = this.youTubePlayer;
                ((com.google.android.youtube.player.internal.k_2) player).c();
                return;
            case 3:
                ((com.google.android.youtube.player.internal.k_2) this.youTubePlayer).c();
                return;
            default:
                ((com.google.android.youtube.player.internal.k_2) this.youTubePlayer).c();
                return;
        }
    }
}
