/*
 * Predicate that filters by a string value, where type decides what each tested item is. Type 0
 * treats items as pricing plans and matches their id; any other type treats items as plain
 * strings.
 */
package app.listeners;

import com.tornevo.core.model.CoursePricingPlansModel;

import java.util.function.Predicate;

public final class PlanFilterPredicate implements java.util.function.Predicate {
    public final int type;
    // Id or string to match against.
    public final String value;

    // Constructs a filter predicate with the target value.
    public PlanFilterPredicate(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean test(Object item) {
        switch (type) {
            case 0:
                // Compares pricing plan id with the provided value.
                CoursePricingPlansModel plan = (CoursePricingPlansModel) item;
                String id = plan.getId();
                // The plan's id is the receiver of equals, so a plan with a null id throws instead
                // of just failing to match.
                return id.equals(this.value);
            default:
                // Here value is the receiver, so a null item simply does not match, while a
                // non-String item throws ClassCastException.
                return this.value.equals((String) item);
        }
    }

    /**
     * and, negate and or ignore type, and both branches use the interface's default composition.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        switch (type) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (type) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (type) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }
}
