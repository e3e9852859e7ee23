package app.listener;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;

/**
 * Test and quiz actions of a recent class row.
 */
public interface RecordViewListener {
    void openQuizAttempt(QuizTitleModel quizTitleModel);
    void onTestStatusChanged(TestTitleModel testTitleModel, boolean z);
    TestPaperModel findTestPaper(String s);
    boolean canOpenTest(String str);
    void onTestClicked(TestTitleModel testTitleModel);
    void onTestToggled(TestTitleModel testTitleModel, boolean z);
    void loadQuizByTitleId(String str);
}
