// Stand-in for the androidx YouTubePlayerSupportFragment port (YouTube Android Player API, never on a Maven registry): a plain stand-in whose player keeps play state and position but shows no video.
package com.google.android.youtube.player;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {

    /** Hands the listener a player at once. */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new StandInPlayer(), false);
    }

    private static final class StandInPlayer implements YouTubePlayer {
        private YouTubePlayer.PlaybackEventListener listener;
        private int positionMillis;

        @Override
        public void loadVideo(String videoId) {
            positionMillis = 0;
            play();
        }

        @Override
        public void play() {
            if (listener != null) {
                listener.onPlaying();
            }
        }

        @Override
        public void pause() {
            if (listener != null) {
                listener.onPaused();
            }
        }

        @Override
        public int getCurrentTimeMillis() {
            return positionMillis;
        }

        @Override
        public void seekToMillis(int milliSeconds) {
            positionMillis = Math.max(0, milliSeconds);
            if (listener != null) {
                listener.onSeekTo(positionMillis);
            }
        }

        @Override
        public void setPlaybackEventListener(YouTubePlayer.PlaybackEventListener listener) {
            this.listener = listener;
        }
    }
}
