package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.android.exoplayer2.Format;

public class ResultFilterPredicate implements com.google.common.base.Predicate {

    public final int kind;
    public final Object target;

    public ResultFilterPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean apply(Object input) {
        // Kind 0 needs a TestQuestionModel target and a TestQuestionSolutionModel input, and
        // matches a solution to its question by id. Any other kind matches nothing.
        switch (kind) {
            case 0:
                TestQuestionModel anchor = (TestQuestionModel) this.target;
                TestQuestionSolutionModel value = (TestQuestionSolutionModel) input;
                return value.getId().equals(anchor.getQuestionId());
            
            default:
                return false;
        }
    }
}
