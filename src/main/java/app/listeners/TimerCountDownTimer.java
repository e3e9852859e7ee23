/*
 * CountDownTimer for CourseLiveDoubtsActivity that ticks every second. Each tick shows the
 * remaining time as mm:ss and sets a circular progress bar to the remaining seconds. When it
 * finishes, it marks the activity finished and asks the firebase view model to end the live doubt
 * timer for the activity's firebase node.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.databinding.FolderCourseContentsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TimerCountDownTimer extends CountDownTimer {
    public final CourseLiveDoubtsActivity activity;

    public TimerCountDownTimer(CourseLiveDoubtsActivity timerActivity, long millis) {
        // millis is the total duration, and 1000 is the tick interval in milliseconds.
        super(millis, 1000);
        this.activity = timerActivity;
    }

    @Override
    public final void onFinish() {
        CourseLiveDoubtsActivity timerActivity = this.activity;
        // isFinished is set first; then the live doubt's timer ends for its database node.
        timerActivity.isFinished = true;
        // Either missing field throws after isFinished is already true, leaving the flag set
        // without the node's timer being ended.
        if (timerActivity.firebaseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
            throw null;
        }
        if (timerActivity.firebaseNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        timerActivity.firebaseViewModel.endLiveDoubtTimer(timerActivity.firebaseNode);
    }

    @Override
    public final void onTick(long millis) {
        FolderCourseContentsBinding folderCourseContentsBinding = this.activity.binding;
        // For example, millis 3725000 is 3725 s, which gives minutes 2 + 1*60 = 62 and seconds 5,
        // shown as "62:05". The progress bar is set to 3725.
        if (folderCourseContentsBinding != null) {
            // Minutes include whole hours, so the label reads mm:ss
            ((TextView) folderCourseContentsBinding.primaryView).setText(String.format("%02d:%02d", new Object[]{Long.valueOf((((millis / 1000) % 3600) / 60) + (((millis / 1000) / 3600) * 60)), Long.valueOf((millis / 1000) % 60)}));
            ((CircularProgressBar) folderCourseContentsBinding.progressView).setProgress((float) (millis / 1000));
            return;
        }
        // A binding that was never set ends the tick with UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
