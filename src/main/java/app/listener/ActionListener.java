package app.listener;

import callbacks.HlsLinksListener;
import callbacks.LiveVideoListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FeedDataModel;
import java.util.List;

import app.callbacks.RecordStreamListener;
import app.ui.list.RecordListAdapter;

/**
 * Home data results and home actions of the home screen: slider, sections, courses, feed and
 * recent videos.
 */
public interface ActionListener extends RecordStreamListener, RecordListAdapter.RecordListener {
    void onCategoriesLoaded(List<? extends CourseCategoryItem> categories);
    void setupSlider();
    void openSection(int id);
    void showCourses(List<? extends CourseModel> list);
    void onRetry();
    void onRefresh();
    void onTitleChanged(String data);
    void onFeedItemClicked(FeedDataModel feedDataModel);
    void onFeedLoaded(List<FeedDataModel> list);
    void onCounsellingLoaded(List<CounsellingDataModel> list);
    boolean isListEnabled();
    void onUrlSelected(String videoUrl, HlsLinksListener hlsLinksListener);
    void showRecentVideos(List<? extends AllRecordModel> list);
    void onVideoDetailsRequested(LiveVideoListener liveVideoListener, String s, String s2, String s3);
    void onVideoViewsUpdated(String s, int n);
    void onStreamStopped();
    void onRecordSelected(AllRecordModel allRecordModel);

    /** A record clicked in the recent-videos list becomes the selected record. */
    @Override
    default void onRecordClicked(AllRecordModel allRecordModel) {
        onRecordSelected(allRecordModel);
    }

    /** A record that starts to play has its view count updated. */
    @Override
    default void updateVideoViews(String videoId, int ytFlag) {
        onVideoViewsUpdated(videoId, ytFlag);
    }
}
