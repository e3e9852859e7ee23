/*
 * Adapts a Kotlin Function1 to java.util.function.Function and casts each result to String, so a
 * non-String result throws ClassCastException. A null mapper fails on the first apply, not at
 * construction.
 */
package app.ui;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaMapper implements Function {

    public final Function1 mapper;

    public LambdaMapper(Function1 function) {
        this.mapper = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function = mapper;
        int defaultValue = DoubtsFragment.defaultValue;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (String) function.invoke(obj);
    }
}
