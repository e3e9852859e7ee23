/*
 * Runnable for startup work on MainActivity, with the task chosen by the type given at
 * construction: type 0 fetches pop-ups and may show them, type 1 may schedule one random course
 * notification, and any other type shows the activity's popup dialog. The scheduling path reads
 * stored state through NotificationScheduler. It schedules a new notification only when none is
 * stored and no marketing notifications are pending.
 */
package app.listeners;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.RandomNotificationModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.paytm.pgsdk.AppSettings;

import java.util.Objects;

import app.notifications.NotificationScheduler;
import app.utils.AppUtils;
import com.google.gson.Gson;

public final class MainStartupTask implements Runnable {

    public final int type;
    public final MainActivity activity;

    public MainStartupTask(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                MainActivity activity = this.activity;
                // Pop-ups are always fetched; showing them depends on AppSettings.D().
                activity.popUpViewModel.fetchPopUps(activity);
                if (AppSettings.D())
                    activity.showPopUps(activity.popUpViewModel.getPopUps());
                return;
            }
            case 1: {
                MainActivity activity = this.activity;
                NotificationScheduler scheduler = new NotificationScheduler(activity);
                // The flag string must equal "1" exactly; a null value or any other text counts as
                // off.
                boolean randomEnabled = AppSettings.T2() && Objects.equals("1", AppSettings.C().getBasic().getENABLE_RANDOM_NOTIFICATION());
                if (randomEnabled && AppUtils.isEmpty(scheduler.getMarketingNotifications())) {
                    Gson gson = new Gson();
                    // A missing entry makes getString return null, and Gson returns null for null
                    // input, which is the only case in which a new notification may be scheduled.
                    String existing = scheduler.getPreferences().getString("RANDOM_NOTIFICATION", null);
                    RandomNotificationModel existingRandom = (RandomNotificationModel) gson.fromJson(existing, RandomNotificationModel.class);

                    // Only one random course notification is scheduled at a time
                    if (existingRandom == null) {
                        // Folder-course setups take courses from the FolderCourseViewModel cache
                        // and others from courseViewModel; both branches then perform the same
                        // steps.
                        if (AppUtils.isFolderCourse(activity.settings)) {
                            // ViewModelProvider with the activity as owner returns the
                            // activity-scoped instance, so its cached courses are read rather than
                            // a fresh empty model.
                            FolderCourseViewModel folderCourseViewModel = new ViewModelProvider(activity)
                                    .get(FolderCourseViewModel.class);

                            if (!AppUtils.isEmpty(folderCourseViewModel.getCachedFolderCourses())) {
                                RandomNotificationModel newRandom =
                                        scheduler.pickRandomPaidCourse(folderCourseViewModel.getCachedFolderCourses());
                                long triggerTime = scheduler.getNotifyTimeMillis(AppSettings.Y1());
                                // If no paid course was picked, or triggerTime is not later than
                                // the current time, nothing is scheduled on this run.
                                if (newRandom != null && System.currentTimeMillis() < triggerTime) {
                                    newRandom.setNotifyWhen(triggerTime);
                                    scheduler.scheduleRandomNotification(newRandom);
                                }
                            }
                        } else if (!AppUtils.isEmpty(activity.courseViewModel.getAllCourse())) {
                            RandomNotificationModel newRandom =
                                    scheduler.pickRandomPaidCourse(activity.courseViewModel.getAllCourse());
                            long triggerTime = scheduler.getNotifyTimeMillis(AppSettings.Y1());
                            if (newRandom != null && System.currentTimeMillis() < triggerTime) {
                                newRandom.setNotifyWhen(triggerTime);
                                scheduler.scheduleRandomNotification(newRandom);
                            }
                        }
                    }
                }
                return;
            }
            default:
                // Any type other than 0 or 1 only shows popupDialog.
                this.activity.popupDialog.show();
                return;
        }
    }
}
