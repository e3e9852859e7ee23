package app.callbacks;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import java.util.List;

/**
 * Results of the test series content requests and the test row actions of the subjective tests
 * screen.
 */
public interface QuizTestSeriesListener2 extends app.ui.list.QuizTestSeriesListener2 {
    TestPaperModel getTestAttempt(TestTitleModel testModel);
    boolean isTestAttempted(TestTitleModel testModel);
    void setTestMode(int testMode);
    void fetchAttemptsCount(TestTitleModel testModel, boolean ask);
    void showProgress();
    void hideProgress();
    void onCouponApplied(DiscountModel discountModel);
    void showTestDialog(TestTitleModel testTitleModel);
    void showTestSeries(TestSeriesModel testSeriesModel);
    void showTestData(List<TestTitleModel> testTitleList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList);
    void onSubjectiveSelected(TestSubjectiveModel testSubjectiveModel);
    void onQuizDataLoaded(QuizTestSeriesDataModel model);
    void onTestReattemptRequested(TestTitleModel testTitleModel, boolean ask);
    void openTest(TestTitleModel testTitleModel);
    void hideLoading();
    void setLoading(boolean isLoading);
}
