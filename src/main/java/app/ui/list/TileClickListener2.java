/*
 * Click handler for a TileAdapter row that reports the tapped Tile to the adapter's listener
 * through onTileSelected, passing its type and title. The adapter and the tile are fixed at
 * construction and read again on each click.
 */
package app.ui.list;

import android.view.View;

import com.tornevo.core.model.Tile;

import kotlin.jvm.internal.Intrinsics;

public final class TileClickListener2 implements View.OnClickListener {
    /**
     * Selects a switch branch; branches 0 to 5 and the default all run the same steps, so the
     * value doesn't change what a click does.
     */
    public final int variant;
    public final TileAdapter adapter;
    public final Tile item;

    public TileClickListener2(TileAdapter adapter, Tile item, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Every call site reports the tile's type and title to the adapter's listener
        switch (this.variant) {
            case 0: {
                TileAdapter adapter = this.adapter;
                Tile item = this.item;
                // These Intrinsics checks throw a NullPointerException naming the argument if
                // adapter or item is null, before the listener is reached.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // adapter.listener must be set on the TileAdapter before any tile is tapped, since
                // it is dereferenced without a check.
                adapter.listener.onTileSelected(item.getType(), item.getTitle());
                return;
            }
            case 1: {
                TileAdapter adapter = this.adapter;
                Tile item = this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.listener.onTileSelected(item.getType(), item.getTitle());
                return;
            }
            case 2: {
                TileAdapter adapter = this.adapter;
                Tile item = this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.listener.onTileSelected(item.getType(), item.getTitle());
                return;
            }
            case 3: {
                TileAdapter adapter = this.adapter;
                Tile item = this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.listener.onTileSelected(item.getType(), item.getTitle());
                return;
            }
            case 4: {
                TileAdapter adapter = this.adapter;
                Tile item = this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.listener.onTileSelected(item.getType(), item.getTitle());
                return;
            }
            case 5: {
                TileAdapter adapter = this.adapter;
                Tile item = this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.listener.onTileSelected(item.getType(), item.getTitle());
                return;
            }
            default: {
                TileAdapter adapter = this.adapter;
                Tile item = this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.listener.onTileSelected(item.getType(), item.getTitle());
                return;
            }
        }
    }
}
