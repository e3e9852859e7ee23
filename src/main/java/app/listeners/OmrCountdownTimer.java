/*
 * Counts down an OMR test's time in one-second ticks, writing the remaining time into the
 * activity's state and two timer labels. On expiry it marks the timer stopped and ends the
 * activity's display timer.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.tornevo.core.activity.OMRMainActivity;

import app.databinding.OmrIncludeBinding;

import java.util.Locale;

public final class OmrCountdownTimer extends CountDownTimer {
    public final OMRMainActivity activity;

    public OmrCountdownTimer(OMRMainActivity omrMainActivity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = omrMainActivity;
    }

    @Override
    public final void onFinish() {
        this.activity.isTimerRunning = false;
        this.activity.timeLeftMillis = 0;
        if (this.activity.countDownTimer != null) {
            this.activity.countDownTimer.cancel();
        }
        // The display timer is cancelled and then its onFinish is called directly, so its finish
        // handling runs at once instead of waiting for its own countdown.
        if (this.activity.displayTimer != null) {
            this.activity.displayTimer.cancel();
        }
        if (this.activity.displayTimer != null) {
            this.activity.displayTimer.onFinish();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Example: 3,723,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3723 % 60 = 3 seconds, shown
        // as 01:02:03; hours are not wrapped, so they can exceed two digits.
        long hours = millisUntilFinished / 3600000;
        long minutes = (millisUntilFinished / 60000) % 60;
        long seconds = (millisUntilFinished / 1000) % 60;
        this.activity.timeLeftMillis = millisUntilFinished;
        this.activity.isTimerRunning = true;
        this.activity.binding.timerText.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}));
        ((OmrIncludeBinding) this.activity.binding.timerLayout).timerText.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}));
    }
}
