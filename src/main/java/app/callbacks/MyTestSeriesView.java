package app.callbacks;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import java.util.List;

/**
 * Results for the purchased test series screen.
 */
public interface MyTestSeriesView extends CourseSelectionListener {
    void onQuizData(QuizTestSeriesDataModel quizTestSeriesDataModel);
    void onQuizList(List<QuizTestSeriesDataModel> quizTestSeries);
    void showLoading();
    void setMyTestSeriesFlag();
    void showDiscount(DiscountModel discountModel);
}
