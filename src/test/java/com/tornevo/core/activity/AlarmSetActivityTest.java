package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.app.sankalpclasses.R;
import com.tornevo.core.service.TimerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AlarmSetActivityTest {

    private static void pick(AlarmSetActivity activity, int viewId, int hour) {
        activity.findViewById(viewId).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, 0);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void settingTheReminderStartsItAndCancellingStopsIt() {
        AlarmSetActivity activity = Robolectric.buildActivity(AlarmSetActivity.class).setup().get();
        pick(activity, R.id.wakeUpText, 7);
        pick(activity, R.id.sleepText, 22);
        activity.findViewById(R.id.setAlarmButton).performClick();

        assertTrue(activity.reminderPrefs.getBoolean("WATER_REMINDER_ENABLED", false));
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(TimerService.class.getName(), started.getComponent().getClassName());

        // The platform lists the started reminder service as running.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(activity, TimerService.class);
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        activity.findViewById(R.id.cancelAlarmButton).performClick();

        Intent stopped = shadowOf(activity.getApplication()).getNextStoppedService();
        assertEquals(TimerService.class.getName(), stopped.getComponent().getClassName());
        assertEquals(activity.getString(R.string.reminder_cancelled), ShadowToast.getTextOfLatestToast());
    }
}
