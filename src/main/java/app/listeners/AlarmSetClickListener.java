/*
 * Handles the two buttons of the alarm screen, chosen by the type fixed at construction: type 0
 * opens a time picker for the wake-up time, and any other type turns the water reminder off. Both
 * paths read and write fields of the AlarmSetActivity passed in. Turning the reminder off takes a
 * different route by platform level: below API 26 it cancels an AlarmManager broadcast, and from
 * 26 on it stops TimerService if that service is running.
 */
package app.listeners;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.AlarmSetActivity;
import com.tornevo.core.service.TimerService;

import java.util.Calendar;

public final class AlarmSetClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick; 0 is the time picker and every other value is the cancel
     * action.
     */
    public final int type;
    public final AlarmSetActivity activity;

    public AlarmSetClickListener(AlarmSetActivity alarmSetActivity, int i) {
        this.type = i;
        this.activity = alarmSetActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AlarmSetActivity alarmSetActivity = this.activity;

                Calendar calendar = Calendar.getInstance();
                // A copy of the current time is stored before the dialog opens, so wakeUpTime
                // starts as the current date and time and is a separate object from the local
                // calendar.
                alarmSetActivity.wakeUpTime = (Calendar) calendar.clone();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);

                // The picker starts at the current hour and minute in 12-hour mode, because the
                // last argument is false; the chosen time goes to
                // AlarmSetActivity.TimeSetListener.
                TimePickerDialog timePickerDialog = new TimePickerDialog(
                        alarmSetActivity,
                        new AlarmSetActivity.TimeSetListener(alarmSetActivity),
                        hour, minute, false);
                timePickerDialog.setTitle("Select Waking Up Time");
                timePickerDialog.show();
                return;
            default:
                AlarmSetActivity alarmSetActivity2 = this.activity;
                // The flag is cleared before any branch runs, so it ends up false even when there
                // was no active reminder and only the no-reminder toast is shown.
                alarmSetActivity2.reminderPrefs.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply();
                if (Build.VERSION.SDK_INT < 26) {
                    Intent intent = new Intent(
                            alarmSetActivity2.getBaseContext(),
                            com.tornevo.core.receiver.ReminderReceiver.class);

                    // AlarmManager.cancel removes alarms whose intent matches this one, so the
                    // receiver class and request code 5001 here decide which alarm is cancelled.
                    PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                            ? PendingIntent.getBroadcast(
                            alarmSetActivity2.getBaseContext(),
                            5001,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE)
                            : PendingIntent.getBroadcast(
                            alarmSetActivity2.getBaseContext(),
                            5001,
                            intent,
                            PendingIntent.FLAG_CANCEL_CURRENT);

                    AlarmManager alarmManager =
                            (AlarmManager) alarmSetActivity2.getSystemService(Context.ALARM_SERVICE);
                    alarmManager.cancel(pendingIntent);

                    alarmSetActivity2.reminderPrefs
                            .edit()
                            .putBoolean("WATER_REMINDER_ENABLED", false)
                            .apply();

                    Toast.makeText(
                            alarmSetActivity2,
                            alarmSetActivity2.getString(R.string.reminder_cancelled),
                            Toast.LENGTH_SHORT)
                            .show();
                } else if (alarmSetActivity2.isServiceRunning(TimerService.class)) {
                    // On API 26 and above, cancelling means stopping TimerService;
                    // isServiceRunning decides whether that happens and which toast is shown.
                    alarmSetActivity2.stopService(
                            new Intent(
                                    alarmSetActivity2.getApplicationContext(),
                                    com.tornevo.core.service.TimerService.class));

                    Toast.makeText(
                            alarmSetActivity2,
                            R.string.reminder_cancelled,
                            Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // Reached only on API 26 and above when TimerService is not running, so
                    // nothing is stopped.
                    Toast.makeText(
                            alarmSetActivity2,
                            R.string.no_reminder,
                            Toast.LENGTH_SHORT)
                            .show();
                }
                return;
        }
    }
}
