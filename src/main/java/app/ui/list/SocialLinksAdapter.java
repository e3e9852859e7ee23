package app.ui.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.SocialLinksModel;

/**
 * The app's social links. Callers hand the list to differ; a tap opens the link's url. In the
 * grid (isGrid true) the cells fill the width, in the horizontal strip they wrap their content.
 */
public final class SocialLinksAdapter extends RecyclerView.Adapter<SocialLinksAdapter.SocialLinkViewHolder> {
    public final boolean isGrid;
    public final AsyncListDiffer<SocialLinksModel> differ;

    public SocialLinksAdapter(boolean isGrid) {
        this.isGrid = isGrid;
        this.differ = new AsyncListDiffer<>(this, new SocialLinksDiffCallback());
    }

    @Override
    public SocialLinkViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewUtils.inflate(viewGroup, R.layout.social_link_item, viewGroup, false);
        if (this.isGrid) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new SocialLinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SocialLinkViewHolder holder, int i) {
        final SocialLinksModel link = this.differ.getCurrentList().get(i);
        holder.name.setText(link.getType());
        holder.layout.setOnClickListener(v ->
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl()))));
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public final class SocialLinkViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView name;

        public SocialLinkViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.social_layout);
            this.name = (TextView) itemView.findViewById(R.id.social_name);
        }
    }
}
