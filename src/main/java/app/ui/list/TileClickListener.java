/*
 * Forwards a tile tap to the owning adapter's listener, passing the tile's type and title. kind
 * picks a case, but all seven cases, default included, make the identical call. The value of kind
 * therefore does not change the outcome.
 */
package app.ui.list;

import android.view.View;

import com.tornevo.core.model.Tile;

public final class TileClickListener implements View.OnClickListener {
   public final int kind;
   public final TileAdapter owner;
   public final Tile item;

   /**
    * Keeps references to the adapter and the tile. The adapter's listener is read at click time,
    * not when this object is built.
    */
   public TileClickListener(TileAdapter owner, Tile item, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      // Every variant opens the tile in the same way
      switch (this.kind) {
         case 0: {
            this.owner.listener.onTileSelected(this.item.getType(), this.item.getTitle());
            return;
         }
         case 1: {
            this.owner.listener.onTileSelected(this.item.getType(), this.item.getTitle());
            return;
         }
         case 2: {
            this.owner.listener.onTileSelected(this.item.getType(), this.item.getTitle());
            return;
         }
         case 3: {
            this.owner.listener.onTileSelected(this.item.getType(), this.item.getTitle());
            return;
         }
         case 4: {
            this.owner.listener.onTileSelected(this.item.getType(), this.item.getTitle());
            return;
         }
         case 5: {
            this.owner.listener.onTileSelected(this.item.getType(), this.item.getTitle());
            return;
         }
         default: {
            this.owner.listener.onTileSelected(this.item.getType(), this.item.getTitle());
            return;
         }
      }
   }
}
