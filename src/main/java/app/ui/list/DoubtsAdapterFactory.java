/*
 * A shared, stateless function object that builds a new SyncCallback on each call; DoubtsAdapter
 * passes INSTANCE to its lazy holder.
 */
package app.ui.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the diff callback lazily for DoubtsAdapter
public final class DoubtsAdapterFactory extends Lambda implements Function0 {
    public static final DoubtsAdapterFactory INSTANCE = new DoubtsAdapterFactory();

    public DoubtsAdapterFactory() {
        super(0);
    }

    @Override
    public final SyncCallback invoke() {
        return new SyncCallback();
    }
}
