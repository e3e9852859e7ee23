package app.listeners;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import java.util.List;

/**
 * Results of the test series requests of the test series tab.
 */
public interface QuizTestSeriesListener {
    void onTestSeriesSelected(QuizTestSeriesDataModel model);
    void onTestSeriesLoaded(List<TestSeriesModel> testSeriesModelList);
    void onFreeTestSeriesLoaded(List<QuizTestSeriesDataModel> testSeriesModelList);
    void onTestSeriesItemClicked(TestSeriesModel item);
    void onTestSeriesRefresh();
    void onTestSeriesRetry();
}
