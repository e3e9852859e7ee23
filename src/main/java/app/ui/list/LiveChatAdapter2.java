/*
 * Shows live chat messages from a list supplied by the caller and kept by reference. The adapter
 * has no methods that change the list, so whoever owns the list must notify the adapter after
 * changing it. Each row shows the user name, the comment and, when present, a formatted posting
 * time. Rows are inflated with the stored context.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.LiveChatModel;

import logging.Logger;
import app.utils.AppUtils;

import java.util.List;

public final class LiveChatAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Read directly on every count and bind, so the owner's changes show up only after a notify
     * call.
     */
    public List<LiveChatModel> messages;

    public static final class LiveChatViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView commentView;
        public TextView timeView;

        /**
         * Each view is looked up once here, so binding a row needs no further lookups.
         */
        public LiveChatViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.name);
            this.commentView = (TextView) view.findViewById(R.id.comment);
            this.timeView = (TextView) view.findViewById(R.id.time);
        }
    }

    public LiveChatAdapter2(Context context, List<LiveChatModel> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LiveChatViewHolder liveChatViewHolder = (LiveChatViewHolder) holder;
        LiveChatModel liveChatModel = this.messages.get(i);
        Logger.debug(liveChatModel.toString());
        liveChatViewHolder.nameView.setText(liveChatModel.getUserName());
        liveChatViewHolder.commentView.setText(liveChatModel.getUserComment());
        // A null posting time hides the time view. This has to be set on every bind because
        // recycled rows may have shown a time before. Otherwise the value is turned into a string
        // and formatted by AppUtils.formatTime.
        if (liveChatModel.getPostedAt() != null) {
            liveChatViewHolder.timeView.setVisibility(View.VISIBLE);
            liveChatViewHolder.timeView.setText(AppUtils.formatTime(String.valueOf(liveChatModel.getPostedAt())));
        } else {
            liveChatViewHolder.timeView.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.element_overlay_chat, viewGroup, false);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so each row fills the list's width and wraps
        // its own height.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new LiveChatViewHolder(inflate);
    }
}
