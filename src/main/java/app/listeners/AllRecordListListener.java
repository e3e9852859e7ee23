package app.listeners;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;

/**
 * Row actions of the demo course content list: records, links, tests and quizzes.
 */
public interface AllRecordListListener {
    void setSelectedRecord(AllRecordModel record);
    void onLinkClicked(String s);
    void openUrl(String url, int type);
    void openTest(TestTitleModel videoModel);
    void openQuiz(QuizTitleModel videoModel);
    void startTest(TestTitleModel quizModel, boolean isRoomDb);
    void showTestResult(TestTitleModel testTitleModel, boolean isRoom);
    boolean isTestPaperSaved(String s);
    TestPaperModel getSavedTestPaper(String string);
    boolean isScreenCaptureAllowed();
}
