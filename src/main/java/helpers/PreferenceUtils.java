package helpers;

import android.content.SharedPreferences;

/** SharedPreferences edits that are applied at once. */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    /** Removes key from the preferences. */
    public static void removePreference(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }

    /** Stores value under key. */
    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
