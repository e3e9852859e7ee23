package com.tornevo.core.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of an incoming message in the admin chat; a tap on the message's attachment is handed on to the row.
 */
public class AdminChatIncomingMessageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAG = 0;

    public AdminChatIncomingMessageViewHolder(View itemView) {
        super(itemView);
    }
}
