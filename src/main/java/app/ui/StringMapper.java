/*
 * Adapts a Kotlin Function1 to java.util.function.Function by forwarding apply straight to invoke
 * and returning its result unchanged.
 */
package app.ui;

import java.util.function.Function;
import kotlin.jvm.functions.Function1;

public final class StringMapper implements Function {
    public final Function1 transform;

    @Override
    public final Object apply(Object object) {
        return this.transform.invoke(object);
    }

    public StringMapper(Function1 transform) {
        this.transform = transform;
    }
}
