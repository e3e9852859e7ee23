package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;

import java.util.List;

/** Options to pick one from; a tap hands the option's id to the listener (ItemClickListener kind 7). */
public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {
    /** An option: its id and the text shown. */
    public interface Item {
        String getId();

        String getName();
    }

    /** Takes the id of the picked option. */
    public interface Listener {
        void onOptionSelected(String id);
    }

    public List<Item> items;
    public Listener listener;

    public OptionAdapter(List<Item> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.item = this.items.get(i);
        holder.title.setText(holder.item.getName());
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder, 7));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** One row; item is the option it shows. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public Item item;
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
