package app.listeners;

import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.FeedDataModel;
import java.util.List;

/**
 * Feed and counselling results of the home screen and its pull to refresh.
 */
public interface RefreshListener {
    void onRefresh();
    void showFeed(List<FeedDataModel> feedList);
    void onFeedItemClick(FeedDataModel feedDataModel);
    void showCounselling(List<CounsellingDataModel> list);
}
