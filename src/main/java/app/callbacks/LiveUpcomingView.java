package app.callbacks;

import com.tornevo.core.model.UpcomingLiveModel;

/**
 * Live and upcoming classes for the live/upcoming tab.
 */
public interface LiveUpcomingView {
    void showCourseLists(UpcomingLiveModel upcomingLiveModel);
    void setEmptyStateVisible(boolean visible);
}
