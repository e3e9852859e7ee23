package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import notification.NotificationItem;

/**
 * The notifications the app has received, kept in the app's preferences in arrival order, with the
 * count of unread ones that the home screen's badge shows.
 */
public class NotificationViewModel extends CustomViewModel {

    public NotificationViewModel(Application application) {
        super(application);
    }

    /** The stored notifications as the notification list shows and opens them. */
    public List<app.model.NotificationItem> getNotificationEntityList() {
        List<app.model.NotificationItem> list = new Gson().fromJson(getSharedPreferences().getString("NOTIFICATION_LIST", null),
                new TypeToken<List<app.model.NotificationItem>>() {
                }.getType());
        return list != null ? list : new ArrayList<>();
    }

    public void addNotifications(NotificationItem item) {
        List<NotificationItem> list = new Gson().fromJson(getSharedPreferences().getString("NOTIFICATION_LIST", null),
                new TypeToken<List<NotificationItem>>() {
                }.getType());
        list = list != null ? list : new ArrayList<>();
        list.add(item);
        getSharedPreferences().edit().putString("NOTIFICATION_LIST", new Gson().toJson(list)).apply();
        android.content.SharedPreferences counts = android.preference.PreferenceManager.getDefaultSharedPreferences(getApplication());
        counts.edit().putInt("unreadNotification", counts.getInt("unreadNotification", 0) + 1).apply();
    }
}
