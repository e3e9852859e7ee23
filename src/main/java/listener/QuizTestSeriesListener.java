package listener;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import java.util.List;

/**
 * Results of the test series requests of the test series screen.
 */
public interface QuizTestSeriesListener {
    void showTestSeries(List<TestSeriesModel> testSeriesModelList);
    void showBrowseView();
    void showAllTestSeries();
    void onQuizTestSeriesLoaded(QuizTestSeriesDataModel quizTestSeriesDataModel);
    void onQuizTestSeriesListLoaded(List<QuizTestSeriesDataModel> allTestSeriesDataModels);
}
