/*
 * Once the YouTube player is ready, plays one video and connects the owning VideoPlayerFragment's
 * controls to that player.
 */
package app.ui;

import app.listeners.YoutubePlayerClickListener;

/**
 * Receives the result of YouTube player initialisation. The failure callback does nothing, so a
 * failed initialisation shows nothing.
 */
public final class YouTubePlayerHolder implements com.google.android.youtube.player.YouTubePlayer.OnInitializedListener {

    public final VideoPlayerFragment owner;
    public final String videoId;

    public YouTubePlayerHolder(VideoPlayerFragment owner, String videoId) {
        this.owner = owner;
        this.videoId = videoId;
    }

    @Override
    public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult result) {
    }

    @Override
    public final void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer player, boolean wasRestored) {
        String videoId = this.videoId;
        com.google.android.youtube.player.YouTubePlayer player2 = player;
        // The video stored at construction is loaded and played as soon as initialisation
        // succeeds.
        player2.loadVideo(videoId);
        player2.play();
        // controlView clicks go to YoutubePlayerClickListener with code 3, acting on this same
        // player. The playback listener below is also bound to the owner, so controlView must
        // already exist on the owner.
        this.owner.controlView.setOnClickListener(new YoutubePlayerClickListener(player2, 3));
        player2.setPlaybackEventListener(new PlayerVisibilityListener(this.owner));
    }
}
