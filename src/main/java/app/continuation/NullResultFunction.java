/*
 * A shared three-argument function whose apply ignores its inputs and always returns null;
 * super(3) gives the Lambda base its arity.
 */
package app.continuation;

import function.QueryInterceptorProgram;

import kotlin.jvm.internal.Lambda;

public final class NullResultFunction extends Lambda implements QueryInterceptorProgram {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    public NullResultFunction() {
        super(3);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
