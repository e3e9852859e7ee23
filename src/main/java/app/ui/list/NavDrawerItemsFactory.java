/*
 * Creates a new NavDrawerDiffCallback whenever invoked, serving as the shared initializer for the
 * adapter's lazily built diff callback.
 */
package app.ui.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavDrawerItemsFactory extends Lambda implements Function0 {

    public static final NavDrawerItemsFactory INSTANCE = new NavDrawerItemsFactory();

    public NavDrawerItemsFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NavDrawerDiffCallback();
    }
}
