package app.callbacks;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import java.util.List;

/**
 * Results of the quiz title and quiz exam requests of a course.
 */
public interface QuizListView {
    void onQuizAttempted(QuizTitleModel quizModel);
    void showQuizzes(List<? extends QuizTitleModel> quizList);
    void onQuizExamsLoaded(List<? extends QuizExam> quizExams);
    void onQuizTitlesFailed(List<? extends QuizTitleModel> errorList);
    void saveCurrentQuiz(QuizTitleModel quiz);
}
