package listener;

import com.tornevo.core.model.TestSeriesModel;

/**
 * Row actions and refresh of the test series screen.
 */
public interface CourseSelectionListener {
    void onTestSeriesSelected(TestSeriesModel model);
    void onBuyClicked(TestSeriesModel model);
    void onRefreshRequested();
    void hideProgress();
}
