/*
 * Supplies a new TileDiffCallback on each invoke, as the Function0 that TileAdapter hands to
 * Kotlin's lazy through the shared INSTANCE.
 */
package app.ui.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TileFactory extends Lambda<TileDiffCallback> implements Function0<TileDiffCallback> {
    public static final TileFactory INSTANCE = new TileFactory();

    public TileFactory() {
        super(0);
    }

    @Override
    public final TileDiffCallback invoke() {
        return new TileDiffCallback();
    }
}
