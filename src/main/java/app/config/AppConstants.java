package app.config;

/** App-wide constants. */
public final class AppConstants {

    /** Time a user waits between two comments (the "wait 30 secs" message). */
    public static final int COMMENT_DELAY_MS = 30000;

    private AppConstants() {
    }
}
