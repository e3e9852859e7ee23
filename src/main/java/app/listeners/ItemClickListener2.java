package app.listeners;

import android.view.View;

import app.ui.list.CommentAdapter;

/**
 * (host, position, actionType) click listener. 8: "view all replies" on a comment row hands the
 * row's comment to the adapter's listener, if one is set.
 */
public final class ItemClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final Object host;
    public final int position;

    public ItemClickListener2(Object host, int position, int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter adapter = (CommentAdapter) host;
        CommentAdapter.CommentActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onReplySelected(adapter.items.get(position));
        }
    }
}
