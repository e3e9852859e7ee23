package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import kl.l_2;
import ll.k_2;

import java.util.Objects;

/**
 * True when a solution's id equals the question's questionId. Objects.equals never throws on null
 * ids, and two null ids count as a match.
 */
public final class QuestionSolutionMatcher extends k_2 implements l_2 {

    public final TestQuestionModel question;

    public QuestionSolutionMatcher(TestQuestionModel question) {
        super(1);
        this.question = question;
    }

    @Override
    public final Object invoke(Object obj) {
        TestQuestionSolutionModel solution = (TestQuestionSolutionModel) obj;
        return Objects.equals(solution.getId(), this.question.getQuestionId());
    }
}
