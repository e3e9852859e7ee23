package app.callbacks;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import java.util.List;

/**
 * Results for the free test series screen.
 */
public interface FreeTestSeriesView extends CourseSelectionListener {
    void showFreeSeries();
    void showDiscountApplied(DiscountModel discount);
    void refreshMyTestSeries();
    void onQuizSeriesLoaded(QuizTestSeriesDataModel data);
    void onQuizListLoaded(List<QuizTestSeriesDataModel> items);
}
