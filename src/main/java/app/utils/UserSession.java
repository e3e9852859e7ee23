package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.Appx;

/**
 * The signed-in user, kept in the app's SharedPreferences. User id "-2" stands for no
 * signed-in user.
 */
public class UserSession {

    /** The session of the running app. */
    public static final UserSession instance = new UserSession(null);

    private final Context context;

    public UserSession(Context context) {
        this.context = context;
    }

    public static UserSession getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return AppUtils.getSharedPreferences(context != null ? context : Appx.instance);
    }

    public String getUserId() {
        return preferences().getString("userid", "-2");
    }

    public String getToken() {
        return preferences().getString("token", "");
    }

    /** The signed-in user's id, as getUserId. */
    public String getId() {
        return getUserId();
    }

    public String getName() {
        return preferences().getString("name", "");
    }

    /** The user's display name, the same value as {@link #getName()}. */
    public String getUserName() {
        return getName();
    }

    public String getEmail() {
        return preferences().getString("email", "");
    }

    /** The per-user key that names the user's download folder. */
    public String getUserKey() {
        return preferences().getString("userkey", "");
    }

    /** True while no user has signed in on this device. */
    public boolean isNewUser() {
        return "-2".equals(getUserId());
    }

    /** Drops the stored user, as after a logout. */
    public void clear() {
        preferences().edit().remove("userid").remove("token").remove("name").remove("email")
                .remove("userkey").remove("firebase_token").apply();
    }

    public void setFirebaseToken(String token) {
        preferences().edit().putString("firebase_token", token).apply();
    }
}
