/*
 * A stateless predicate, shared through instance, that accepts questions whose attempt type is
 * unattempted.
 */
package app.ui;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class UnattemptedPredicate implements Predicate {

    public static final UnattemptedPredicate instance = new UnattemptedPredicate();

    @Override
    public final boolean test(Object obj) {
        // The argument must be a NewTestQuestionCombinedModel, or this cast throws
        // ClassCastException.
        NewTestQuestionCombinedModel question = (NewTestQuestionCombinedModel) obj;
        return question.getType() == AttemptType.unattempted;
    }
}
