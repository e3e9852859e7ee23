/*
 * Click handler for a PIN dialog in SettingActivity that turns screenshots on for a limited time.
 * If the OtpTextView entry matches the expected pin as a decimal string, it sets
 * ACTIVATE_SCREENSHOT and an expiry time in preferences, then dismisses the dialog. It then resets
 * Appx.instance and restarts at SplashActivity, finishing the activities of the current task.
 * Otherwise it shows "Invalid pin" and leaves the dialog open for another try.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SplashActivity;

import app.databinding.FolderCourseContentsBinding;
import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Locale;
import java.util.Objects;

public final class ScreenshotPinClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final FolderCourseContentsBinding binding;
    public final Dialog dialog;
    public final long pin;

    public ScreenshotPinClickListener(SettingActivity settingActivity, FolderCourseContentsBinding folderCourseContentsBinding, long pin, Dialog dialog) {
        this.activity = settingActivity;
        this.binding = folderCourseContentsBinding;
        this.pin = pin;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        FolderCourseContentsBinding folderCourseContentsBinding = this.binding;
        long expectedPin = this.pin;
        Dialog dialog2 = this.dialog;
        Objects.requireNonNull(settingActivity);
        // String.valueOf gives no leading zeros, so a pin of 42 matches an entry of "42" but not
        // "0042".
        if (((OtpTextView) folderCourseContentsBinding.primaryView).getOTP().equals(String.valueOf(expectedPin))) {
            // SS_ACTIVATION_TIME counts seconds, with 60 used when it is absent; the same value is
            // read again below for the expiry.
            Toast.makeText(settingActivity, String.format(Locale.ENGLISH, "Enabled Screenshot for Next %ds. Restarting the app", new Object[]{Long.valueOf(settingActivity.preferences.getLong("SS_ACTIVATION_TIME", 60))}), Toast.LENGTH_SHORT).show();
            settingActivity.preferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
            dialog2.dismiss();
            // Expiry is now plus the activation seconds times 1000. With the default of 60, it
            // lies 60000 ms ahead.
            long currentTimeMillis = System.currentTimeMillis() + (settingActivity.preferences.getLong("SS_ACTIVATION_TIME", 60) * 1000);
            settingActivity.preferences.edit().putLong("SS_EXPIRED_TIME", currentTimeMillis).apply();
            Appx.instance.reset();
            // Restart from the splash screen with a fresh task
            Intent intent = new Intent(settingActivity, SplashActivity.class);
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            settingActivity.startActivity(intent);
            // finishAffinity closes this activity and the ones below it in its task, so the new
            // splash screen is what remains.
            settingActivity.finishAffinity();
            return;
        }
        Toast.makeText(settingActivity, "Invalid pin", Toast.LENGTH_SHORT).show();
    }
}
