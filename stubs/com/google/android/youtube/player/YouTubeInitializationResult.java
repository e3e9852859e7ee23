// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (never on a Maven registry).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    SERVICE_MISSING
}
