package app.callbacks;

import com.tornevo.core.model.UpcomingLiveModel;

/**
 * Live and upcoming classes of a purchased course.
 */
public interface CourseTabsCallback {
    void setNoInternetVisible(boolean isNoInternet);
    void onLiveUpcomingLoaded(UpcomingLiveModel liveModel);
}
