package app.interfaces;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import java.util.List;

/**
 * Test series content of the test PDF screen: titles, PDFs, subjective tests and attempts.
 */
public interface QuizTestSeriesListener2 {
    void showTestPdfs(List<TestTitleModel> testPdfList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList);
    void showNoData();
    void bindTestSeries(TestSeriesModel testSeriesModel);
    void onQuizDataLoaded(QuizTestSeriesDataModel quizTestSeriesDataModel);
    void onSubjectiveSelected(TestSubjectiveModel testSubjectiveModel);
    boolean hasTestAttempt(TestTitleModel testTitleModel);
    void loadAttemptsCount(TestTitleModel testTitleModel, boolean z);
    TestPaperModel getTestPaper(TestTitleModel quizTestSeriesTestModel);
    void onTitleSelected(TestTitleModel testTitleModel, boolean z);
    void onTitleDismissed(TestTitleModel testTitleModel);
    void onTitleClicked(TestTitleModel testTitleModel);
    void setLoading(boolean show);
    void onPageChanged(int i);
}
