/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate by unboxing its Boolean
 * result; a null result throws NullPointerException.
 */
package app.notifications;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionPredicate(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
