package app.listener;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import java.util.List;

/**
 * Results of the recent classes request.
 */
public interface RecordActionListener {
    void showEmptyState();
    void appendRecords(List<? extends AllRecordModel> list);
    void onLoadingChanged(boolean isLoading);
    void playStreamingRecord(AllRecordModel model, List<Progressive> list);
}
