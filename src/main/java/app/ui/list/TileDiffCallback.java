/*
 * Lets DiffUtil treat two tiles as the same item when their types are equal, and as unchanged only
 * when the whole tiles are equal.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.Tile;

import java.util.Objects;

public final class TileDiffCallback extends DiffUtil.ItemCallback<Tile> {
    @Override
    public boolean areContentsTheSame(Tile tile, Tile tile2) {
        return Objects.equals(tile, tile2);
    }

    @Override
    public boolean areItemsTheSame(Tile tile, Tile tile2) {
        return Objects.equals(tile.getType(), tile2.getType());
    }
}
