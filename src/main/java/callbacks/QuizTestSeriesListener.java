package callbacks;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import java.util.List;

/**
 * Results of the quiz test series requests.
 */
public interface QuizTestSeriesListener {
    void showQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeries);
    void onSeriesSelected(QuizTestSeriesDataModel quizTestSeries);
    void onTestSeriesLoaded(List<TestSeriesModel> testSeries);
    void onTestSeriesSelected(TestSeriesModel testSeries);
    void onMyTestSeriesCleared();
}
