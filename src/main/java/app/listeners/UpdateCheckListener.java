package app.listeners;

import com.tornevo.core.activity.MainActivity;

public final class UpdateCheckListener implements xc.a, xc.c_2 {
    public final MainActivity activity;

    public UpdateCheckListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void b(xc.k_2 task) {
        MainActivity mainActivity = this.activity;
        mainActivity.onUpdateCheckFinished();
    }

    @Override
    public final void onSuccess(Object result) {
        MainActivity mainActivity = this.activity;
        nc.a updateInfo = (nc.a) result;
        timber.log.Timber.d(updateInfo.toString());
        if (updateInfo.o() == 2 && updateInfo.p() <= 4 && updateInfo.j(nc.c_2.c()) != null) {
            mainActivity.appUpdateManager.c(updateInfo, mainActivity, nc.c_2.c()).d(new UpdateResultListener(mainActivity, 2));
        } else {
            timber.log.Timber.d("No Update Available");
        }
    }
}
