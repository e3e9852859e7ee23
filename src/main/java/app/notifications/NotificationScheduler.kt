/*
 * Keeps marketing notifications as a JSON list in shared preferences and turns them into exact
 * alarms that fire MarketingNotificationReceiver. It also schedules a single random course
 * notification and shows a sign-up notification directly. Stored entries are read, filtered and
 * written back through Gson under the MARKETING_NOTIFICATIONS key, so save, remove and schedule
 * all work on one shared list. Scheduling marks each alarmed entry as notified and saves the list
 * before pruning, because the removal step reloads the list from preferences. Channels and alarms
 * are only set up on Android 8.0 (API 26) or newer.
 */
package app.notifications

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.format.DateFormat

import androidx.core.content.edit

import com.app.sankalpclasses.R
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.RandomNotificationModel
import com.tornevo.core.receiver.MarketingNotificationReceiver

import androidx.core.app.NotificationCompat

import com.paytm.pgsdk.AppSettings
import helpers.PreferenceUtils
import app.utils.AppUtils
import app.utils.UserSession

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import com.google.gson.Gson
import logging.Logger

class NotificationScheduler(val context: Context) {
    /**
     * Backing store for the MARKETING_NOTIFICATIONS JSON list and the RANDOM_NOTIFICATION entry;
     * every read and write in this class goes through it.
     */
    var preferences: SharedPreferences = AppUtils.getSharedPreferences(context)

    /** Turns an "HHmm" time into today's epoch millis; a blank time means 18:00. */
    fun getNotifyTimeMillis(notificationTime: String): Long {
        var notifyTime = 0L
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Formats the current time and keeps the part before the space, which is today's date, so
        // the parsed result is today at the given time in the device's default time zone.
        val date = sdf.format(calendar.time)!!.split(" ")[0]

        if (!AppUtils.isBlank(notificationTime)) {
            // Splits "HHmm" into "HH:mm", so "0930" becomes today at 09:30. Input shorter than two
            // characters makes substring throw, and anything the pattern cannot parse, such as
            // "09", makes parse throw ParseException.
            notifyTime = (sdf.parse(
                date + " " + notificationTime.substring(
                    0,
                    2
                ) + ":" + notificationTime.substring(2)
            ) as Date).time
        } else {
            notifyTime = (sdf.parse("$date 18:00") as Date).time
        }

        return notifyTime
    }

    fun addConfiguredDelay(notifyTime: Long): Long {
        var notifyTime1 = notifyTime
        // A zero time means no time was given, so the delay is counted from now instead of from
        // the epoch.
        if (notifyTime1 == 0L) {
            notifyTime1 = System.currentTimeMillis()
        }

        // The value from AppSettings.Z0() is taken as minutes; for example 15 adds 900000 ms.
        return notifyTime1 + TimeUnit.MINUTES.toMillis(AppSettings.Z0().toLong())
    }

    fun getMarketingNotifications(): MutableList<MarketingNotification>? {
        val type = MarketingNotificationListType().type
        // When nothing is stored, getString returns null and Gson returns null, so callers must
        // handle a null list as well as an empty one.
        return Gson().fromJson(
            preferences.getString("MARKETING_NOTIFICATIONS", null),
            type
        ) as MutableList<MarketingNotification>?
    }

    fun pickRandomPaidCourse(courses: List<CourseModel>): RandomNotificationModel? {
        // Keeps only courses whose isPaid is "0"; returns null when none match, otherwise one of
        // them chosen uniformly at random.
        val newCourses = courses.filter { it.isPaid == "0" }

        if (!AppUtils.isEmpty(newCourses)) {
            val pickedCourse = newCourses[Random().nextInt(newCourses.size)]
            val title = pickedCourse.courseName
            val id = pickedCourse.id
            val thumbnail = pickedCourse.courseThumbnail
            // A folderWiseCourse of "1" selects FolderCourse; any other value, including null,
            // gives Course.
            val purchaseType =
                if (pickedCourse.folderWiseCourse == "1") PurchaseType.FolderCourse else PurchaseType.Course

            return RandomNotificationModel(title, id, thumbnail, purchaseType, 0L)
        }

        return null
    }

    fun showRegisterNotification() {
        // When AppSettings.T2() is false the notification is shown without checking SIGNUP_NOTIFICATIONS.
        // Marketing scheduling does the opposite and skips.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && if (AppSettings.T2()) "1" == AppSettings.C().getBasic().getSIGNUP_NOTIFICATIONS() else true) {
            // Below API 26 nothing is shown at all. The channel with id "2" is created on every
            // call; creating an existing id again does not add a second channel.
            val channel =
                NotificationChannel("2", "RegisterNotification", NotificationManager.IMPORTANCE_HIGH)
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                channel
            )

            val builder = NotificationCompat.Builder(context, "2")
            builder.setSmallIcon(R.drawable.ic_notification_icon)
            builder.setContentTitle(
                AppUtils.getString(
                    R.string.register_notification_title,
                    UserSession.instance.getUserName()
                )
            )
            builder.setContentText(
                AppUtils.getString(
                    R.string.register_notification_body,
                    "Example Academy"
                )
            )

            // Using the current time truncated to Int as the id gives each call a new id, so a
            // later notification does not replace an earlier one.
            manager.notify(
                System.currentTimeMillis().toInt(), builder.build()
            )
        }
    }

    fun removeMarketingNotification(itemId: String) {
        val allNotifications = getMarketingNotifications()

        // A null or empty list is left as it is, and nothing is written.
        if (!AppUtils.isEmpty(allNotifications)) {
            allNotifications!!.removeIf { it.id == itemId }

            // When the last entry is removed, the key is deleted instead of an empty array being
            // stored, so getMarketingNotifications then returns null.
            if (AppUtils.isEmpty(allNotifications)) {
                PreferenceUtils.removePreference(preferences, "MARKETING_NOTIFICATIONS")
            } else {
                preferences.edit {
                    putString(
                        "MARKETING_NOTIFICATIONS",
                        Gson().toJson(allNotifications)
                    )
                }
            }
        }
    }

    /** Stores the notification, replacing any saved one with the same id. */
    fun saveMarketingNotification(notification: MarketingNotification) {
        var allNotifications: MutableList<MarketingNotification>? =
            getMarketingNotifications()

        if (!AppUtils.isEmpty(allNotifications)) {
            // Filtering out the same id and then appending moves a replaced entry to the end of
            // the list: [A, B] saved with a new A becomes [B, A].
            allNotifications = allNotifications!!.filter { item -> item.id != notification.id }
                .toMutableList()
            allNotifications.add(notification)
        } else {
            allNotifications = mutableListOf(notification)
        }

        preferences.edit {
            putString(
                "MARKETING_NOTIFICATIONS",
                Gson().toJson(allNotifications)
            )
        }
    }

    fun scheduleRandomNotification(model: RandomNotificationModel) {
        // The model is stored before the API check, so on versions below 26 it is saved but no
        // alarm is set.
        preferences.edit { putString("RANDOM_NOTIFICATION", Gson().toJson(model)) }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel("1", "Notifications", NotificationManager.IMPORTANCE_HIGH)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                channel
            )

            val intent = Intent(context, MarketingNotificationReceiver::class.java)
            intent.putExtra("random_notification", model)

            // A request code taken from the current time makes each call a distinct PendingIntent,
            // so FLAG_UPDATE_CURRENT does not overwrite an earlier random alarm.
            val pendingIntent = PendingIntent.getBroadcast(
                context, System.currentTimeMillis().toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC_WAKEUP with setExactAndAllowWhileIdle fires at the wall-clock notifyWhen even
            // when the device is idle.
            am.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, model.notifyWhen,
                pendingIntent
            )
            Logger.debug(
                "Scheduling Random Notification " + model.title + " at " +
                        DateFormat.format("dd/MM/yyyy hh:mm:ss", model.notifyWhen)
            )
        }
    }

    /**
     * Sets alarms for stored notifications that are not scheduled yet, then drops
     * those that already reached the configured number of notifications.
     */
    fun scheduleMarketingNotifications() {
        val allMarketingNotifications = getMarketingNotifications()

        // Nothing is scheduled when the list is null or empty, when AppSettings.T2() is false, or
        // when MARKETING_NOTIFICATIONS is not "1".
        if (!AppUtils.isEmpty(allMarketingNotifications) && if (AppSettings.T2()) "1" == AppSettings.C().getBasic().getMARKETING_NOTIFICATIONS() else false) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel("1", "Notifications", NotificationManager.IMPORTANCE_HIGH)
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                    channel
                )

                Logger.info("Total notifications - " + allMarketingNotifications!!.size)

                // Request codes start from the truncated current time and go up by one for each
                // alarm, so each entry gets its own PendingIntent.
                var requestCode = System.currentTimeMillis().toInt()
                for (notification in allMarketingNotifications) {
                    // Skips entries already scheduled and those whose count equals AppSettings.a1().
                    if (!notification.isNotified && notification.noOfNotifications != AppSettings.a1()
                            .toInt()
                    ) {
                        val intent = Intent(context, MarketingNotificationReceiver::class.java)
                        intent.putExtra("notification", notification)

                        val pendingIntent = PendingIntent.getBroadcast(
                            context, requestCode++, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )

                        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        am.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP, notification.notifyWhen,
                            pendingIntent
                        )
                        // Marking the entry here and saving it in the edit below keeps the next
                        // call from setting a second alarm for it.
                        notification.isNotified = true
                        Logger.debug(
                            notification.noOfNotifications
                                .toString() + " Scheduling Notification for " + notification.title + " at " +
                                    DateFormat.format("dd/MM/yyyy hh:mm:ss", notification.notifyWhen)
                        )
                    }
                }
                // This save must come before the removal loop. removeMarketingNotification reloads
                // the list from preferences, so saving after it would write the removed entries
                // back.
                preferences.edit {
                    putString(
                        "MARKETING_NOTIFICATIONS",
                        Gson().toJson(allMarketingNotifications)
                    )
                }

                // Entries skipped above because their count equals AppSettings.a1() are removed
                // one by one. The loop walks the in-memory list, which removal does not change. If
                // a1() yields 3, an unscheduled entry with noOfNotifications 3 is dropped, while
                // one with 2 was just scheduled and stays.
                for (notification in allMarketingNotifications) {
                    if (!notification.isNotified && notification.noOfNotifications == AppSettings.a1()
                            .toInt()
                    ) {
                        removeMarketingNotification(notification.id)
                    }
                }
            }
        }
    }
}
