/*
 * Handles two buttons of TestActivity by action code. Action 0 is a play/pause toggle: while the
 * timer runs it cancels the countdown, clears isTimerRunning and shows the play icon. Otherwise
 * action 0 calls startTimer and shows the pause icon. Any other code closes the start dialog and
 * shows a waiting ProgressDialog worded for a quiz or a test. It then asks the view model to fetch
 * the test section.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.TestActivity;

public final class TestClickListener implements View.OnClickListener {
    public final int action;
    public final TestActivity activity;

    public TestClickListener(TestActivity testActivity, int action) {
        this.action = action;
        this.activity = testActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TestActivity testActivity = this.activity;
                if (testActivity.isTimerRunning) {
                    testActivity.countDownTimer.cancel();
                    // The flag is cleared here because cancel() on the timer does not touch the
                    // activity's field.
                    testActivity.isTimerRunning = false;
                    testActivity.playPauseButton.setImageResource(R.drawable.ic_play_icon);
                    return;
                }
                testActivity.startTimer();
                testActivity.playPauseButton.setImageResource(R.drawable.ic_pause);
                return;
            default:
                TestActivity testActivity2 = this.activity;
                testActivity2.startTestDialog.dismiss();
                TestActivity testActivity3 = this.activity;
                ProgressDialog progressDialog = new ProgressDialog(testActivity2);
                // The new dialog is stored on the activity and replaces any earlier one, so the
                // activity can reach it later.
                testActivity3.progressDialog = progressDialog;
                if (this.activity.isQuiz) {
                    progressDialog.setMessage("Loading Quiz...");
                } else {
                    progressDialog.setMessage("Loading Test...");
                }
                this.activity.progressDialog.setTitle("Please wait");
                this.activity.progressDialog.show();
                this.activity.viewModel.fetchTestSection(testActivity3);
                return;
        }
    }
}
