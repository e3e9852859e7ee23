/*
 * Counts test time for OMRMainActivity with a CountDownTimer set to one hour and one-second ticks.
 * Each tick while the activity's isTimerRunning flag is set adds one to elapsedSeconds. It also
 * writes minutes and seconds into the caller's one-element arrays. A cleared flag therefore stops
 * the count without cancelling the timer. When the hour ends, saveAndNextQuestion runs only if
 * submitOnFinish is false.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.viewmodel.OMRTestViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OmrTimer extends CountDownTimer {
    public final OMRMainActivity activity;
    public final int[] minutes;
    public final int[] seconds;
    public final boolean submitOnFinish;

    public OmrTimer(OMRMainActivity oMRMainActivity, int[] minutes, int[] seconds, boolean submitOnFinish) {
        super(3600000, 1000);
        this.activity = oMRMainActivity;
        this.minutes = minutes;
        this.seconds = seconds;
        this.submitOnFinish = submitOnFinish;
    }

    @Override 
    public final void onFinish() {
        if (!this.submitOnFinish) {
            OMRMainActivity oMRMainActivity = this.activity;
            OMRTestViewModel oMRTestViewModel = oMRMainActivity.omrTestViewModel;
            if (oMRTestViewModel != null) {
                oMRTestViewModel.saveAndNextQuestion(oMRMainActivity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                throw null;
            }
        }
    }

    @Override 
    public final void onTick(long millisUntilFinished) {
        OMRMainActivity oMRMainActivity = this.activity;
        if (oMRMainActivity.isTimerRunning) {
            long elapsed = oMRMainActivity.elapsedSeconds + 1;
            oMRMainActivity.elapsedSeconds = elapsed;
            int elapsedInt = (int) elapsed;
            // With 125 elapsed seconds this gives minutes 2 and seconds 5.
            this.minutes[0] = elapsedInt / 60;
            this.seconds[0] = elapsedInt % 60;
        }
    }
}
