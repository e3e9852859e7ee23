package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener;
import app.model.NotificationItem;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;

import java.util.List;

/**
 * Stored notifications, by title. A tap opens the screen the notification's type names
 * (ItemClickListener action 5).
 */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    public Context context;
    public List<NotificationItem> notifications;

    public NotificationAdapter(Activity context, List<NotificationItem> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NotificationViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int i) {
        NotificationItem item = this.notifications.get(i);
        holder.title.setText(item.title);
        holder.layout.setOnClickListener(new ItemClickListener(this, i, 5));
    }

    @Override
    public int getItemCount() {
        return this.notifications.size();
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView title;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
