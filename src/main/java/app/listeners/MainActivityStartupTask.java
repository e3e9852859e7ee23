/*
 * Runs one of two deferred startup steps for MainActivity, chosen by the action code. Action 0
 * reads the dashboard configuration and may ask the dashboard view model to load user details. Any
 * other code sets up the Play in-app update check, but only when AppSettings.M0() allows it.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.ConfigurationModel;

import logging.Logger;
import app.utils.AppUtils;

public final class MainActivityStartupTask implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityStartupTask(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity;
        switch (this.action) {
            case 0:
                mainActivity = this.activity;
                ConfigurationModel configurationModel = mainActivity.dashboardViewModel.getConfigurationModel();
                // && binds tighter than ||, so when AppSettings.U() is true user details are fetched even
                // with a null configuration or refer-earn off. Otherwise enableReferEarn must be
                // exactly "1".
                if (configurationModel != null && !AppUtils.isEmpty(configurationModel.getEnableReferEarn()) && configurationModel.getEnableReferEarn().equals("1") || com.paytm.pgsdk.AppSettings.U()) {
                    mainActivity.dashboardViewModel.getUserDetails(null);
                    return;
                }
                return;
            default:
                mainActivity = this.activity;
                mainActivity.getClass();
                if (com.paytm.pgsdk.AppSettings.M0()) {
                    try {
                        // The manager and listener are stored on the activity before
                        // registerListener, which reads the listener back from the field;
                        // UpdateCheckListener receives the update info once the asynchronous
                        // lookup succeeds.
                        com.google.android.play.core.appupdate.AppUpdateManager updateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(mainActivity);
                        mainActivity.updateManager = updateManager;
                        mainActivity.updateListener = new InstallStateUpdateListener(mainActivity);
                        updateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateCheckListener(mainActivity));
                        mainActivity.updateManager.registerListener(mainActivity.updateListener);
                        return;
                    } catch (Exception e) {
                        Logger.debug(e.toString());
                        return;
                    }
                }
                return;
        }
    }
}
