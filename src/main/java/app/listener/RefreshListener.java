package app.listener;

import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.FeedDataModel;
import java.util.List;

/**
 * Home data results of the home screen: banners, categories, feed, counselling and tiles.
 */
public interface RefreshListener {
    void onBannerSelected(String banner);
    void onFeaturedItemLoaded(FeedDataModel feedDataModel);
    void onCategoriesLoaded(List<CourseCategoryItem> list);
    void onPaidCoursesLoaded();
    void onSliderDataLoaded();
    void onTilesUpdated();
    void onFeedDataLoaded(List<FeedDataModel> list);
    void onCounsellingDataLoaded(List<CounsellingDataModel> list);
}
