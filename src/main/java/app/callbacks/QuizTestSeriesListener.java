package app.callbacks;

import com.tornevo.core.model.TestSeriesModel;
import java.util.List;

/**
 * Results of the test series requests and the row actions of the test series lists.
 */
public interface QuizTestSeriesListener {
    void showTestSeries(List<TestSeriesModel> testSeriesList);
    void showNoNetwork();
    void onTestSeriesSelected(TestSeriesModel testSeries);
    void onTestSeriesPurchase(TestSeriesModel testSeries);
    void showError(String msg);
    void hideLoading();
}
