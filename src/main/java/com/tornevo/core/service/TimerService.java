package com.tornevo.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.tornevo.core.receiver.ReminderReceiver;

/**
 * The water reminder from API 26 on: a foreground service that gives the reminder every hour
 * while it runs. Cancelling the reminder stops it.
 */
public class TimerService extends Service {
    private static final long HOUR = 60 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ReminderReceiver.remind(TimerService.this);
            handler.postDelayed(this, HOUR);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(ReminderReceiver.NOTIFICATION_ID + 1, ReminderReceiver.notification(this, true));
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, HOUR);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
