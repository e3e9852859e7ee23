package com.tornevo.core.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.app.sankalpclasses.R;

import java.util.Calendar;

import app.utils.AppUtils;

/**
 * The hourly water reminder (alarm broadcast below API 26, TimerService from 26 on): while the
 * reminder is on and the time lies between the picked waking and sleeping times, it posts the
 * reminder notification.
 */
public class ReminderReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "water_reminder";
    public static final int NOTIFICATION_ID = 5001;

    @Override
    public void onReceive(Context context, Intent intent) {
        remind(context);
    }

    /** Posts the reminder when it is on and the user is awake by the picked times. */
    public static void remind(Context context) {
        SharedPreferences prefs = AppUtils.getSharedPreferences(context);
        if (!prefs.getBoolean("WATER_REMINDER_ENABLED", false)) {
            return;
        }
        int now = minuteOfDay(Calendar.getInstance().getTimeInMillis());
        int wake = minuteOfDay(prefs.getLong("WAKE_UP_TIME", 0));
        int sleep = minuteOfDay(prefs.getLong("SLEEP_TIME", 0));
        // A sleeping time before the waking time lies after midnight.
        boolean awake = wake <= sleep ? now >= wake && now < sleep : now >= wake || now < sleep;
        if (awake) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(NOTIFICATION_ID, notification(context, false));
        }
    }

    /** The reminder notification; ongoing for the reminder service's own notification. */
    public static android.app.Notification notification(Context context, boolean ongoing) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.water_reminder_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(context.getString(R.string.water_reminder_title))
                .setContentText(context.getString(R.string.water_reminder_text))
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .build();
    }

    private static int minuteOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }
}
