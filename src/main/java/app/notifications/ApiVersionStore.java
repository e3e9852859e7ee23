package app.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.ApiVersionModel;

import java.lang.reflect.Type;

import app.utils.AppUtils;
import cg.j_2;
import ul.e0_2;

/**
 * Keeps one ApiVersionModel per preference key. An update counts as pending while the old and new
 * versions differ.
 */
public final class ApiVersionStore {
    public final SharedPreferences prefs;

    public ApiVersionStore(Context context) {
        e0_2.i(context, "context");
        SharedPreferences preferences = AppUtils.getAppPreferences(context);
        e0_2.h(preferences, "getAppPreferences(...)");
        this.prefs = preferences;
    }

    /**
     * Copies the new version into the old one, which clears the pending update. Does nothing when
     * no model comes back for the key.
     */
    public final void commitVersion(final String str) {
        Type type = new ig.a<ApiVersionModel>() {
        }.getType();
        e0_2.h(type, "getType(...)");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new j_2().c(this.prefs.getString(str, null), type);
        if (apiVersionModel != null) {
            apiVersionModel.setOldVersion(apiVersionModel.getNewVersion());
            this.prefs.edit().putString(str, new j_2().i(apiVersionModel)).apply();
            fn.a.a("Api Success - " + str);
        }
    }

    public final boolean isUpdateAvailable(final String str) {
        Type type = new ig.a<ApiVersionModel>() {
        }.getType();
        e0_2.h(type, "getType(...)");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new j_2().c(this.prefs.getString(str, null), type);
        // When no model comes back for the key, it counts as needing an update.
        return apiVersionModel == null ? true : true ^ e0_2.d(apiVersionModel.getOldVersion(), apiVersionModel.getNewVersion());
    }

    public final void resetVersion(final String str) {
        Type type = new ig.a<ApiVersionModel>() {
        }.getType();
        e0_2.h(type, "getType(...)");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new j_2().c(this.prefs.getString(str, null), type);
        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(str, "", "");
        }
        // An old version of "-1" makes isUpdateAvailable return true until commitVersion runs,
        // unless the new version is also "-1".
        apiVersionModel.setOldVersion("-1");
        this.prefs.edit().putString(str, new j_2().i(apiVersionModel)).apply();
        fn.a.a("Api Reset - " + str);
    }

    public final void saveNewVersion(final String str, String str2) {
        Type type = new ig.a<ApiVersionModel>() {
        }.getType();
        e0_2.h(type, "getType(...)");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new j_2().c(this.prefs.getString(str, null), type);
        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(str, "", "");
        }
        // An empty or missing version is ignored and nothing is written, even when the model was
        // just created.
        if (AppUtils.isNullOrEmpty(str2)) {
            return;
        }
        // A version equal to the committed old one is not stored as new. Any earlier new version
        // stays in place.
        if (e0_2.d(apiVersionModel.getOldVersion(), str2)) {
            fn.a.a(str + " - Same Version");
            return;
        }
        apiVersionModel.setNewVersion(str2);
        this.prefs.edit().putString(str, new j_2().i(apiVersionModel)).apply();
    }
}
