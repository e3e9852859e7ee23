package app.listeners;

import callbacks.LiveVideoListener;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

/**
 * Test, quiz and video actions of a folder course content row.
 */
public interface VideoRecordCallbacks {
    void showTestInfoDialog(TestTitleModel model, boolean isPaidCourse);
    void onTestTitleSelected(TestTitleModel testTitle);
    void onQuizOrVideoTestSelected(TestTitleModel testTitle, boolean isQuizTest);
    void onQuizSelected(QuizTitleModel quizTitle);
    void fetchVideoDetails(LiveVideoListener listener, String courseId, String type, String videoId);
    void updateVideoViews(String videoId, int viewCount);
}
