package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;

/**
 * Clicks on a recorded or a live class row.
 */
public interface LiveClickListener {
    void onRecordClick(AllRecordModel recordModel);
    void onLiveVideoClick(LiveVideoModel liveVideoModel);
}
