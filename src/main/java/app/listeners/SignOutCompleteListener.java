/*
 * Reacts to a completed Play services task in one of two ways, chosen by the action code. Action 0
 * treats the target as a course activity, clears its stored Google sign-in flag and logs the
 * sign-out. Any other action treats the target as a result callback and calls it. Both branches
 * run whatever the task's outcome, since the task is not read.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.Logger;
import app.tasks.ResultHolder;
import android.app.Activity;

public final class SignOutCompleteListener implements OnCompleteListener {

    public final int action;
    public final Object target;

    public SignOutCompleteListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.action) {
            case 0:
                // The cast throws ClassCastException if the target given with action 0 is not a
                // BaseCourseActivity.
                BaseCourseActivity baseCourseActivity = (BaseCourseActivity) this.target;
                baseCourseActivity.prefs.edit().putBoolean("GOOGLE_SIGN_IN", false).apply();
                Logger.debug("Google SignOut Success:");
                return;
            default:
                ResultHolder.ResultCallback resultCallback = (ResultHolder.ResultCallback) this.target;
                int i = Activity.RESULT_OK;
                resultCallback.onResult();
                return;
        }
    }
}
