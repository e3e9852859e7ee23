package callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

/**
 * Results of the special class requests.
 */
public interface LiveVideoView {
    void updateNetworkState(boolean isNetworkAvailable);
    void showUpcomingLive(UpcomingLiveModel upcomingLiveModel);
    void showLiveUpcomingRecorded(LiveUpcomingRecordedModel liveUpcomingRecordedModel);
    void onRecordSelected(AllRecordModel selectedRecord);
}
