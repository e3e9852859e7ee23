package app.utils;

import android.content.Context;

/** Conversion of density-independent sizes to pixels. */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /** Pixels for dp density-independent pixels on this display, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
