package app.ui;

import android.view.View;

import com.google.common.collect.Iterables;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

/**
 * A click that moves a screen's position; the kind fixes the target's type. Kind 5: a
 * TestSolutionFragment goes back to the previous question's solution.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PositionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                TestSolutionFragment fragment = (TestSolutionFragment) target;
                // The button is hidden on the first question, so position - 1 is never negative.
                TestQuestionModel question = fragment.questions.get(fragment.position - 1);
                TestQuestionSolutionModel solution = (TestQuestionSolutionModel) Iterables.tryFind(fragment.solutions, new ResultFilterPredicate(question, 0)).orNull();
                fragment.question = question;
                fragment.solution = solution == null ? new TestQuestionSolutionModel() : solution;
                fragment.position--;
                fragment.bindQuestion();
                return;
            }
        }
    }
}
