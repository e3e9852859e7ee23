package app.listener;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;

/**
 * Clicks on the rows of the timetable: a recorded class or a live class.
 */
public interface LiveVideoListener {
    void onRecordSelected(AllRecordModel allRecordModel);
    void onLiveVideoSelected(LiveVideoModel liveVideoModel);
    boolean canTakeScreenshot();
}
