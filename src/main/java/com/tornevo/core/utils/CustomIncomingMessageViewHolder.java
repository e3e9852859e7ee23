package com.tornevo.core.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of an incoming message in a course chat room; a tap on the message's attachment is handed on to the row.
 */
public class CustomIncomingMessageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAG = 0;

    public CustomIncomingMessageViewHolder(View itemView) {
        super(itemView);
    }
}
