package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.model.QuickLinkDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick links. Callers fill items and call refresh; a tap opens the link in the quick links
 * screen.
 */
public final class QuickLinksAdapter extends RecyclerView.Adapter<QuickLinksAdapter.LinkViewHolder> {
    public Context context;
    public List<QuickLinkDataModel> items = new ArrayList<>();

    public QuickLinksAdapter(Context context) {
        this.context = context;
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LinkViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(LinkViewHolder holder, int i) {
        final QuickLinkDataModel link = this.items.get(i);
        holder.url.setText(link.getUrl());
        holder.layout.setOnClickListener(v -> ((QuickLinksActivity) this.context).openQuickLink(link));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class LinkViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView url;

        public LinkViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.url = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
