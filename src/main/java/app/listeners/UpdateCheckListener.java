/*
 * Play Core listener for the in-app update check started from the main screen. On completion it
 * tells the activity that the check has finished. On success it inspects the update info and, if
 * the update qualifies, launches the update flow with an UpdateResultListener of type 2 attached.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;

public final class UpdateCheckListener implements com.google.android.play.core.tasks.OnCompleteListener, com.google.android.play.core.tasks.OnSuccessListener {
    public final MainActivity activity;

    public UpdateCheckListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(com.google.android.play.core.tasks.Task task) {
        MainActivity mainActivity = this.activity;
        mainActivity.onUpdateCheckFinished();
    }

    @Override
    public final void onSuccess(Object result) {
        MainActivity mainActivity = this.activity;
        com.google.android.play.core.appupdate.AppUpdateInfo updateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
        timber.log.Timber.d(updateInfo.toString());
        // All three conditions must hold: the availability code equals 2, the priority is at least
        // 4, and the update type from defaultOptions(1) is allowed. The same options are then
        // passed to startUpdateFlow.
        if (updateInfo.updateAvailability() == 2 && updateInfo.updatePriority() >= 4 && updateInfo.isUpdateTypeAllowed(com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(1))) {
            mainActivity.appUpdateManager.startUpdateFlow(updateInfo, mainActivity, com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(1)).addOnSuccessListener(new UpdateResultListener(mainActivity, 2));
        } else {
            timber.log.Timber.d("No Update Available");
        }
    }
}
