/*
 * Keeps, per preference key, a Gson-serialized ApiVersionModel holding an old and a new version
 * string in the app's SharedPreferences. saveNewVersion records the latest version for a key,
 * isUpdateAvailable compares it with the committed old one, commitVersion copies new onto old, and
 * resetVersion forces old to -1. Every method reads the JSON, edits it and writes it back with
 * apply(), so two calls on the same key are not atomic together.
 */
package app.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.ApiVersionModel;

import java.lang.reflect.Type;

import app.utils.AppUtils;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class ApiVersionStore {
    public final SharedPreferences prefs;

    public ApiVersionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = AppUtils.getSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getAppPreferences(...)");
        this.prefs = preferences;
    }

    public final void commitVersion(final String str) {
        Type type = new com.google.gson.reflect.TypeToken<ApiVersionModel>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // Gson returns null for a key that was never stored, and then nothing is committed or
        // logged.
        ApiVersionModel apiVersionModel = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(str, null), type);
        if (apiVersionModel != null) {
            apiVersionModel.setOldVersion(apiVersionModel.getNewVersion());
            this.prefs.edit().putString(str, new Gson().toJson(apiVersionModel)).apply();
            timber.log.Timber.i("Api Success - " + str);
        }
    }

    public final boolean isUpdateAvailable(final String str) {
        Type type = new com.google.gson.reflect.TypeToken<ApiVersionModel>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(str, null), type);
        // A key never saved counts as updated; otherwise old "3" with new "4" gives true, and
        // after commitVersion both are "4", giving false.
        return apiVersionModel == null ? true : true ^ Intrinsics.areEqual(apiVersionModel.getOldVersion(), apiVersionModel.getNewVersion());
    }

    public final void resetVersion(final String str) {
        Type type = new com.google.gson.reflect.TypeToken<ApiVersionModel>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(str, null), type);
        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(str, "", "");
        }
        // Even a missing entry is stored here, so after a reset the key exists and a later saved
        // version other than -1 differs from old.
        apiVersionModel.setOldVersion("-1");
        this.prefs.edit().putString(str, new Gson().toJson(apiVersionModel)).apply();
        timber.log.Timber.i("Api Reset - " + str);
    }

    public final void saveNewVersion(final String str, String str2) {
        Type type = new com.google.gson.reflect.TypeToken<ApiVersionModel>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(str, null), type);
        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(str, "", "");
        }
        // An empty incoming version writes nothing, so the fresh model built above is not
        // persisted either.
        if (AppUtils.isEmpty(str2)) {
            return;
        }
        // The check is against the committed old value, not the pending new one: with old "4",
        // saving "4" only logs, while saving "5" sets new and makes isUpdateAvailable true.
        if (Intrinsics.areEqual(apiVersionModel.getOldVersion(), str2)) {
            timber.log.Timber.i(str + " - Same Version");
            return;
        }
        apiVersionModel.setNewVersion(str2);
        this.prefs.edit().putString(str, new Gson().toJson(apiVersionModel)).apply();
    }
}
