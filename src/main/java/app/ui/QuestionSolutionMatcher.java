/*
 * A one-argument Kotlin function that returns Boolean true when a solution's id equals the
 * questionId of the question given at construction. Because Objects.equals is used, two null ids
 * also count as a match.
 */
package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class QuestionSolutionMatcher extends Lambda implements Function1 {

    public final TestQuestionModel question;

    public QuestionSolutionMatcher(TestQuestionModel question) {
        super(1);
        this.question = question;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a TestQuestionSolutionModel, or this cast throws
        // ClassCastException.
        TestQuestionSolutionModel solution = (TestQuestionSolutionModel) obj;
        return Objects.equals(solution.getId(), this.question.getQuestionId());
    }
}
