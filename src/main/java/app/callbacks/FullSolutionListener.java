package app.callbacks;

import com.tornevo.core.model.TestQuestionModel;
import java.util.List;

/**
 * A click on "full solution" of a question in the test result.
 */
public interface FullSolutionListener {
    void showFullSolution(TestQuestionModel testQuestionModel, List<TestQuestionModel> list, int pos);
}
