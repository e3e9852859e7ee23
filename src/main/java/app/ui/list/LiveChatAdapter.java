/*
 * Renders live chat messages as rows with a name, a comment and an optional time. The rows are
 * backed by a caller-supplied list that clearMessages empties in place. The holder finds its views
 * by id once. Each bind resets the background and text colours, so a recycled row never keeps
 * colours from an earlier message.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.LiveChatModel;

import java.util.List;

import app.utils.AppUtils;

public final class LiveChatAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Shared with the caller. clearMessages changes this list directly, so the caller's reference
     * sees it empty too.
     */
    public List<LiveChatModel> messages;

    public static final class LiveChatViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout layout;
        public TextView commentView;
        public TextView nameView;
        public TextView timeView;

        public LiveChatViewHolder(View itemView) {
            super(itemView);
            this.layout = (ConstraintLayout)itemView.findViewById(R.id.live_chat_layout);
            this.nameView = (TextView)itemView.findViewById(R.id.name);
            this.commentView = (TextView)itemView.findViewById(R.id.comment);
            this.timeView = (TextView)itemView.findViewById(R.id.time);
        }
    }

    public LiveChatAdapter(Context context, List<LiveChatModel> messages) {
        this.context = context;
        this.messages = messages;
    }

    /**
     * The list must support clear. All rows are redrawn afterwards, because no single range
     * describes the change.
     */
    public final void clearMessages() {
        this.messages.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveChatViewHolder viewHolder = (LiveChatViewHolder)holder;
        LiveChatModel message = this.messages.get(position);
        viewHolder.nameView.setText((CharSequence)message.getUserName());
        viewHolder.commentView.setText((CharSequence)message.getUserComment());
        // Without a posted time the view is hidden, so a recycled row never shows another
        // message's old time.
        if (message.getPostedAt() != null) {
            viewHolder.timeView.setText((CharSequence)AppUtils.formatTime(String.valueOf(message.getPostedAt())));
            viewHolder.timeView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.timeView.setVisibility(View.GONE);
        }

        // Messages with user id "-1" are shown highlighted
        if (message.getUserId().equals("-1")) {
            viewHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.live_chat_highlight));
        } else {
            // Resetting to white is needed because rows are reused. Without it, a highlighted row
            // could carry its colour to an ordinary message.
            viewHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Text colours are set on every bind, although they are the same for every message.
        viewHolder.commentView.setTextColor(context.getResources().getColor(R.color.black));
        viewHolder.timeView.setTextColor(context.getResources().getColor(R.color.black));
        viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.green_900));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.element_live_chat, parent, false);
        // Gives the row full width and content height, replacing whatever layout params the
        // inflated root had.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new LiveChatViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }
}
