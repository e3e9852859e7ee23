package app.notifications;

import j$.util.function.Predicate;

/**
 * Wraps the function as a Predicate. The function must return a non-null Boolean.
 */
public final class FunctionPredicate implements Predicate {
    public final kl.l_2 function;

    public FunctionPredicate(kl.l_2 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
