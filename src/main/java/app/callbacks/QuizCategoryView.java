package app.callbacks;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import java.util.List;

/**
 * Results of the quiz title and quiz exam requests of the quiz category screen, and its row clicks.
 */
public interface QuizCategoryView extends QuizCallbacks {
    void onQuizTitleClicked(QuizTitleModel item);
    void onQuizTitleSelected(QuizTitleModel item);
    void showQuizTitles(List<? extends QuizTitleModel> response);
    void showQuizTitleList(List<? extends QuizTitleModel> response);
    void showQuizExams(List<? extends QuizExam> response);
}
