package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.GridModel;

import java.util.List;

/**
 * The home screen's tiles: icon, background, label and a count shown when above zero. A tap hands
 * the tile's item id to the listener.
 */
public final class HomeTilesAdapter extends RecyclerView.Adapter<HomeTilesAdapter.TileViewHolder> {
    public Context context;
    public List<GridModel> items;
    public OnTileSelectedListener listener;

    /** Receives the item id of a tapped tile. */
    public interface OnTileSelectedListener {
        void onTileClick(int code);
    }

    /** The same callback under the name the older home screen implements. */
    public interface TileClickListener extends OnTileSelectedListener {
        /** Opens the screen of a tile's item id. */
        void openSection(int id);

        @Override
        default void onTileClick(int code) {
            openSection(code);
        }
    }

    public HomeTilesAdapter(Context context, List<GridModel> items, OnTileSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public TileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TileViewHolder(ViewUtils.inflate(viewGroup, R.layout.home_tile_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TileViewHolder holder, int i) {
        final GridModel tile = this.items.get(i);
        holder.name.setText(tile.getName());
        holder.image.setImageResource(tile.getImage());
        holder.layout.setBackgroundResource(tile.getBackground());
        if (tile.getCount() > 0) {
            holder.count.setText(String.valueOf(tile.getCount()));
            holder.count.setVisibility(View.VISIBLE);
        } else {
            holder.count.setVisibility(View.GONE);
        }
        holder.layout.setOnClickListener(v -> this.listener.onTileClick(tile.getItemID()));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class TileViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView image;
        public TextView name;
        public TextView count;

        public TileViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.tile_layout);
            this.image = (ImageView) itemView.findViewById(R.id.tile_image);
            this.name = (TextView) itemView.findViewById(R.id.tile_name);
            this.count = (TextView) itemView.findViewById(R.id.tile_count);
        }
    }
}
