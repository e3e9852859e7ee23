package com.tornevo.core.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.RandomNotificationModel;

/**
 * Posts a scheduled marketing notification (extra "notification": an offer on a course, or
 * "random_notification": a course picked for the user) on the channel the scheduler made. A tap
 * opens the app.
 */
public class MarketingNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String title;
        String text;
        MarketingNotification notification = (MarketingNotification) intent.getSerializableExtra("notification");
        if (notification != null) {
            title = notification.getTitle();
            text = notification.getOfferPrice() != null ? notification.getOfferPrice() : notification.getPrice();
        } else {
            RandomNotificationModel model = (RandomNotificationModel) intent.getSerializableExtra("random_notification");
            if (model == null) {
                return;
            }
            title = model.getTitle();
            text = null;
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1")
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
