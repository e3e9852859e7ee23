package logging;

import android.util.Log;

/**
 * App log through android.util.Log. A message with arguments is formatted with
 * String.format, as "%s" placeholders in the callers expect.
 */
public final class Logger {

    private static final String TAG = "App";

    private Logger() {
    }

    /** Debug message. */
    public static void debug(String message, Object... args) {
        Log.d(TAG, String.valueOf(format(message, args)));
    }

    /** Info message. */
    public static void info(String message, Object... args) {
        Log.i(TAG, String.valueOf(format(message, args)));
    }

    /** Error with its stack trace. */
    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
