package app.listeners;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import java.util.List;

/**
 * Vimeo progressive links of a record.
 */
public interface VimeoVideoLinksListener {
    void fetchVideoLinks(AllRecordModel allRecordModel);
    void onVideoLinksLoaded(AllRecordModel allRecordModel, List<Progressive> lists);
}
