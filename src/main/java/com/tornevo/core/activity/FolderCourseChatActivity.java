package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;

import app.listeners.CustomAppCompatActivity;
import app.listeners.FolderChatCallbacks;
import app.utils.UserSession;

/**
 * One chat room of a course (extras courseId, roomId, roomName): its messages, newest last, which
 * are marked read as they arrive, and the user's own messages.
 */
public class FolderCourseChatActivity extends CustomAppCompatActivity {

    public static int syntheticIndex;

    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public MessagesListAdapter<AUUIChatModel> messagesAdapter;
    public ActivityResultLauncher<String> storagePermission;
    public String roomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_chat);
        roomId = getIntent().getStringExtra("roomId");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("roomName"));
        chatRoomViewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        FolderChatCallbacks callbacks = new FolderChatCallbacks(this);
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), callbacks);

        messagesAdapter = new MessagesListAdapter<>(UserSession.getInstance().getUserId(), callbacks::displayImage);
        RecyclerView messagesList = findViewById(R.id.messagesList);
        messagesList.setLayoutManager(new LinearLayoutManager(this));
        messagesList.setAdapter(messagesAdapter);
        chatRoomViewModel.getRoomMessages(roomId).observe(this, messages -> {
            messagesAdapter.clear();
            messagesAdapter.addToEnd(messages, false);
            chatRoomViewModel.updateReadStatus(roomId);
        });

        EditText messageInput = findViewById(R.id.messageInput);
        findViewById(R.id.sendButton).setOnClickListener(v -> {
            String text = messageInput.getText().toString().trim();
            if (!text.isEmpty()) {
                chatRoomViewModel.sendMessage(roomId, text);
                messageInput.setText("");
            }
        });
    }
}
