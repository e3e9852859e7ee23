/*
 * Subscribes to and unsubscribes from Firebase Cloud Messaging topics whose slugs are stored as
 * Gson JSON string lists in the app's SharedPreferences, one list per key. subscribe joins every
 * topic listed under a key and merges those slugs into a running FIREBASE_SLUGS list without
 * duplicates. unsubscribe leaves every topic listed under a key, and unsubscribeAllCourses does
 * this for seven fixed keys. The topic calls are not awaited, so the stored lists record requested
 * slugs, not confirmed subscriptions.
 */
package app.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.utils.AppUtils;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseTopicManager {
    public SharedPreferences prefs;

    public FirebaseTopicManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = AppUtils.getSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getAppPreferences(...)");
        this.prefs = preferences;
    }

    public final void subscribe(String str) {
        Type type = new com.google.gson.reflect.TypeToken<List<? extends String>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        List list = (List) new Gson().fromJson(this.prefs.getString(str, null), type);
        List list2 = (List) new Gson().fromJson(this.prefs.getString("FIREBASE_SLUGS", null), type);
        // A missing or empty merged list is replaced with a new ArrayList so that slugs can be
        // added to it.
        if (AppUtils.isEmpty(list2)) {
            list2 = new ArrayList();
        }
        if (AppUtils.isEmpty(list)) {
            // With nothing stored under the key, no topic is joined and FIREBASE_SLUGS is not
            // rewritten.
            return;
        }
        Intrinsics.checkNotNull(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String slug = (String) it.next();
            FirebaseMessaging.getInstance().subscribeToTopic(slug);
            Intrinsics.checkNotNull(list2);
            // Prevents duplicates: stored ["a","b"] merged with a key list of ["b","c"] saves
            // ["a","b","c"].
            if (!list2.contains(slug)) {
                list2.add(slug);
            }
        }
        this.prefs.edit().putString("FIREBASE_SLUGS", new Gson().toJson(list2)).apply();
    }

    public final void unsubscribeAllCourses() {
        unsubscribe("FIREBASE_ALL_COURSES");
        unsubscribe("FIREBASE_MY_COURSES");
        unsubscribe("FIREBASE_MY_COURSES_BY_CLASS");
        unsubscribe("FIREBASE_FREE_COURSES");
        unsubscribe("FIREBASE_ALL_TEST_SERIES");
        unsubscribe("FIREBASE_MY_TEST_SERIES");
        unsubscribe("FIREBASE_UNPAID_FOLDER_COURSES");
    }

    public final void unsubscribe(String str) {
        Type type = new com.google.gson.reflect.TypeToken<List<? extends String>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        List list = (List) new Gson().fromJson(this.prefs.getString(str, null), type);
        if (AppUtils.isEmpty(list)) {
            return;
        }
        timber.log.Timber.d("Unsubscribing - " + str);
        Intrinsics.checkNotNull(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String slug = (String) it.next();
            FirebaseMessaging.getInstance().unsubscribeFromTopic(slug);
            timber.log.Timber.d(slug);
        }
        // The key's list is written back unchanged and FIREBASE_SLUGS is left as it was, so a
        // later subscribe with the same key joins those topics again.
        this.prefs.edit().putString(str, new Gson().toJson(list)).apply();
    }
}
