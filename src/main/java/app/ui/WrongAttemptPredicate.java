/*
 * Stateless predicate that matches question models whose attempt type is AttemptType.wrong.
 * Callers reuse the shared INSTANCE. Any other input type throws ClassCastException.
 */
package app.ui;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class WrongAttemptPredicate implements Predicate {
    public static final WrongAttemptPredicate INSTANCE = new WrongAttemptPredicate();

    @Override
    public final boolean test(Object obj) {
        return ((NewTestQuestionCombinedModel) obj).getType() == AttemptType.wrong;
    }
}
