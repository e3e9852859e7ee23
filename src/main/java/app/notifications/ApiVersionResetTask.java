/*
 * Run as a TimerTask, each run resets three fixed API-version keys through ApiVersionStore, so
 * their next update check finds the old version set to -1.
 */
package app.notifications;

import java.util.TimerTask;

public final class ApiVersionResetTask extends TimerTask {
    public final ApiVersionStore store;

    public ApiVersionResetTask(ApiVersionStore apiVersionStore) {
        this.store = apiVersionStore;
    }

    @Override
    public final void run() {
        this.store.resetVersion("NORMAL_COURSE_CATEGORY_API_VERSION");
        this.store.resetVersion("NORMAL_COURSE_LIST_API_VERSION");
        this.store.resetVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
    }
}
