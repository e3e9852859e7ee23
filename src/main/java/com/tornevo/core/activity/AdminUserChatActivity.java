package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;

import app.listeners.ChatObserver;
import app.listeners.CustomAppCompatActivity;
import app.listeners.SwitchObserver;
import app.utils.UserSession;

/** The user's chat with the institute's admins: shows the messages, marks the admins' read and sends the user's. */
public class AdminUserChatActivity extends CustomAppCompatActivity {

    public AdminUserChatViewModel chatViewModel;
    public UserSession loginManager;
    public SharedPreferences prefs;
    public MessagesListAdapter<AUUIChatModel> messagesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_user_chat);
        loginManager = UserSession.getInstance();
        prefs = sharedPreferences;
        chatViewModel = new ViewModelProvider(this).get(AdminUserChatViewModel.class);

        messagesAdapter = new MessagesListAdapter<>(loginManager.getUserId(), null);
        RecyclerView messagesList = findViewById(R.id.messagesList);
        messagesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        messagesList.setAdapter(messagesAdapter);

        chatViewModel.getUserCount().observe(this, new SwitchObserver(this, 0));
        chatViewModel.getAdminUserChats().observe(this, new ChatObserver(this, 0));
        EditText input = findViewById(R.id.messageInput);
        findViewById(R.id.sendButton).setOnClickListener(v -> {
            if (!input.getText().toString().trim().isEmpty()) {
                chatViewModel.sendMessage(input.getText().toString().trim());
                input.setText("");
            }
        });
    }
}
