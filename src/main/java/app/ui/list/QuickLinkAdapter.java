package app.ui.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.model.QuickLinkDataModel;

import java.util.List;

/**
 * Quick links handed to the listener screen to open.
 */
public final class QuickLinkAdapter extends RecyclerView.Adapter<QuickLinkAdapter.LinkViewHolder> {
    public Activity listener;
    public List<QuickLinkDataModel> links;

    public QuickLinkAdapter(Activity listener, List<QuickLinkDataModel> links) {
        this.listener = listener;
        this.links = links;
    }

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LinkViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(LinkViewHolder holder, int i) {
        final QuickLinkDataModel link = this.links.get(i);
        holder.url.setText(link.getUrl());
        holder.layout.setOnClickListener(v -> ((QuickLinksActivity) this.listener).openQuickLink(link));
    }

    @Override
    public int getItemCount() {
        return this.links.size();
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
