package com.tornevo.core.activity;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.receiver.ReminderReceiver;
import com.tornevo.core.service.TimerService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.listeners.ActionClickListener;
import app.listeners.AlarmSetClickListener;
import app.listeners.CustomAppCompatActivity;

/** Water-drinking reminder: the user picks the waking and sleeping times and sets or cancels the reminder. */
public class AlarmSetActivity extends CustomAppCompatActivity {

    public SharedPreferences reminderPrefs;
    public Calendar wakeUpTime;
    public Calendar sleepCalendar;
    public TextView wakeUpText;
    public TextView sleepText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_set);
        reminderPrefs = sharedPreferences;
        wakeUpText = findViewById(R.id.wakeUpText);
        sleepText = findViewById(R.id.sleepText);
        wakeUpText.setOnClickListener(new AlarmSetClickListener(this, 0));
        sleepText.setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.setAlarmButton).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 2));
        findViewById(R.id.cancelAlarmButton).setOnClickListener(new AlarmSetClickListener(this, 1));
    }

    /** Whether a service of the given class is running in this app. */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Sets the reminder for the picked waking and sleeping times. */
    public static void onSetAlarmClick(AlarmSetActivity activity) {
        if (activity.wakeUpTime == null || activity.sleepCalendar == null) {
            Toast.makeText(activity, R.string.alarm_pick_times, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.reminderPrefs.edit()
                .putBoolean("WATER_REMINDER_ENABLED", true)
                .putLong("WAKE_UP_TIME", activity.wakeUpTime.getTimeInMillis())
                .putLong("SLEEP_TIME", activity.sleepCalendar.getTimeInMillis())
                .apply();
        if (Build.VERSION.SDK_INT < 26) {
            Intent intent = new Intent(activity.getBaseContext(), ReminderReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity.getBaseContext(), 5001, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, activity.wakeUpTime.getTimeInMillis(),
                    AlarmManager.INTERVAL_HOUR, pendingIntent);
        } else {
            activity.startForegroundService(new Intent(activity.getApplicationContext(), TimerService.class));
        }
        Toast.makeText(activity, R.string.alarm_reminder_set, Toast.LENGTH_SHORT).show();
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.getTime());
    }

    /** Stores the picked waking-up time. */
    public static final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
        private final AlarmSetActivity activity;

        public TimeSetListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            activity.wakeUpTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            activity.wakeUpTime.set(Calendar.MINUTE, minute);
            activity.wakeUpText.setText(format(activity.wakeUpTime));
        }
    }

    /** Stores the picked sleeping time. */
    public static final class TimeListener implements TimePickerDialog.OnTimeSetListener {
        private final AlarmSetActivity activity;

        public TimeListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            activity.sleepCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            activity.sleepCalendar.set(Calendar.MINUTE, minute);
            activity.sleepText.setText(format(activity.sleepCalendar));
        }
    }
}
