package app.listener;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import java.util.List;

/**
 * Results of the telegram test series requests and the test row actions of its screen.
 */
public interface TestTitleView {
    TestPaperModel getTestPaper(TestTitleModel testTitleModel);
    void hideLoading();
    boolean isTestTitleLocked(TestTitleModel testTitleModel);
    void showQuizSeries(QuizTestSeriesDataModel quizTestSeriesDataModel);
    void showSubjectiveTest(TestSubjectiveModel testSubjectiveModel);
    void showTestTitle(TestTitleModel testTitleModel);
    void showTestTitleDetails(TestTitleModel testTitleModel);
    void updateTestTitle(TestTitleModel testTitleModel, boolean selected);
    void fetchTelegramTests(TestSeriesModel testSeriesModel);
    void openTelegramLink(TelegramModel telegramModel);
    void setCurrentPage(int page);
    void setTestTitleLocked(TestTitleModel testTitleModel, boolean locked);
    void showEmptyState();
    void showTelegramList(List<? extends TelegramModel> list);
    void showTestContent(List<TestTitleModel> list, List<TestPdfModel> list2, List<TestSubjectiveModel> list3);
}
