package app.ui;

import j$.util.function.Function;
import kl.l_2;

/**
 * Wraps an l_2 as a Function, passing each apply call to its invoke.
 */
public final class StringMapper implements Function {
    public final l_2 transform;

    @Override
    public final Object apply(Object object) {
        return this.transform.invoke(object);
    }

    public StringMapper(l_2 transform) {
        this.transform = transform;
    }
}
