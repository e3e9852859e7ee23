/*
 * Watches in-app update install progress for the main activity. It logs downloaded and total bytes
 * while the status is downloading, and calls onUpdateDownloaded whenever the status reports
 * downloaded.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import com.google.android.play.core.install.InstallState;

import logging.Logger;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateUpdateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateUpdateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        MainActivity mainActivity = this.activity;
        InstallState installState = (InstallState) obj;
        // 2: downloading, 11: downloaded
        if (installState.installStatus() == 2) {
            Logger.debug("Bytes Downloaded - %s | Total Bytes To Download - %s", Long.valueOf(installState.bytesDownloaded()), Long.valueOf(installState.totalBytesToDownload()));
        }
        // The two checks are separate ifs, but a state carries one status, so at most one branch
        // runs per update.
        if (installState.installStatus() == 11) {
            mainActivity.onUpdateDownloaded();
        }
    }
}
