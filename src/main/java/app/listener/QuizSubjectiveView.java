package app.listener;

import app.callbacks.CourseSelectionListener;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import java.util.List;

/**
 * Results of the test series content requests and the test row actions of the quiz subjective
 * screen.
 */
public interface QuizSubjectiveView extends CourseSelectionListener, app.ui.list.QuizTestSeriesListener2 {
    boolean isTestAttempted(TestTitleModel model);
    TestPaperModel getAttemptPaper(TestTitleModel model);
    void setTestMode(int mode);
    void onComplete();
    void onTestSeriesLoaded(TestSeriesModel testSeriesList);
    void onDiscountLoaded(DiscountModel model);
    void onTestSeriesSelected(QuizTestSeriesDataModel model);
    void onTestStartRequested(TestTitleModel model, boolean isReattempt);
    void fetchAttemptsCount(TestTitleModel model, boolean isReattempt);
    void showTestData(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList);
    void showTestDialog(TestTitleModel model);
    void startTest(TestTitleModel model);
    void openSubjectiveTest(TestSubjectiveModel model);

    /** A subjective test row's attempt button opens that test. */
    @Override
    default void onSubjectiveSelected(TestSubjectiveModel model) {
        openSubjectiveTest(model);
    }
    void showProgress();
    void hideProgress();
}
