package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads colour resources in the current theme.
 */
public final class ResourceCompat {

    private ResourceCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
