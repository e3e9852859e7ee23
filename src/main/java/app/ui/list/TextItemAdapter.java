package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;

import java.util.List;

/** Lines of text, one a row; a tap only requires the listener to be set (ItemClickListener kind 14). */
public final class TextItemAdapter extends RecyclerView.Adapter<TextItemAdapter.TextViewHolder> {
    /** The screen that lists the lines. */
    public interface Listener {
    }

    public List<String> items;
    public Listener listener;

    public TextItemAdapter(List<String> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TextViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int i) {
        String item = this.items.get(i);
        holder.title.setText(item);
        holder.itemView.setOnClickListener(new ItemClickListener(this, item, 14));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public TextViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
