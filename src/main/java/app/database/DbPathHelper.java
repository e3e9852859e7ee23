package app.database;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the log tag and the companion-file suffixes shared by database path code.
 */
public final class DbPathHelper {
    public static final String TAG;
    // Suffixes of the companion files SQLite keeps next to a database file.
    public static final String[] SUFFIXES = {"-journal", "-shm", "-wal"};

    static {
        // The tag is computed once, when the class loads, and never changes.
        String tag = Logger.tagWithPrefix("WrkDbPathHelper");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = tag;
    }
}
