package app.util;

/** Settings of the YouTube player. */
public final class YouTubeConfig {

    /** API key the YouTube player is initialised with; this build has none of its own. */
    public static final String apiKey = "";

    private YouTubeConfig() {
    }
}
