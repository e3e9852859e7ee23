package app.listeners;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import java.util.List;

/**
 * Results of the test series content requests and the test row actions of the test title screen.
 */
public interface TestTitleListener {
    void onTestReattemptChoice(TestTitleModel testTitleModel, boolean isSuccess);
    void onTestStartChoice(boolean p0, TestTitleModel testTitleModel);
    void showTestTitles(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList);
    void showTestDetailDialog(TestTitleModel testTitleModel);
    void showError();
    void setLoading(boolean loading);
    void openTestTitle(TestTitleModel testTitleModel);
    void onQuizDataLoaded(QuizTestSeriesDataModel model);
    void onFetchFailed();
    void onEmptyResult();
    void onLoadingStarted();
    TestPaperModel getTestPaper(TestTitleModel testTitleModel);
    void markNeedsRefresh();
    void onSubjectiveSelected(TestSubjectiveModel testSubjectiveModel);
    void setTestMode(int testMode);
    boolean isTestAttempted(TestTitleModel testTitleModel);
    void fetchAttemptCount(TestTitleModel testTitleModel, boolean isReattempt);
}
