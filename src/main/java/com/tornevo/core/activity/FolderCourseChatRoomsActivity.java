package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import app.listeners.CustomAppCompatActivity;
import app.ui.list.ChatRoomAdapter;

/**
 * The chat rooms of the selected course (of the folder courses with extra "isFolder"); a room
 * opens its chat.
 */
public class FolderCourseChatRoomsActivity extends CustomAppCompatActivity implements ChatRoomAdapter.ChatRoomListener {

    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public String courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_list_screen);
        ((TextView) findViewById(R.id.title)).setText(R.string.a1_chat_rooms);
        ViewModelProvider provider = new ViewModelProvider(this);
        CourseModel course = getIntent().getBooleanExtra("isFolder", false)
                ? provider.get(FolderCourseViewModel.class).getSelectedCourse()
                : provider.get(CourseViewModel.class).getSelectedCourse();
        courseId = course.getId();
        chatRoomViewModel = provider.get(FolderCourseChatRoomViewModel.class);

        RecyclerView list = findViewById(R.id.list);
        TextView emptyText = findViewById(R.id.emptyText);
        findViewById(R.id.refreshLayout).setEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        ChatRoomAdapter adapter = new ChatRoomAdapter(this);
        list.setAdapter(adapter);
        chatRoomViewModel.getChatRooms(courseId).observe(this, rooms -> {
            adapter.differ.submitList(rooms);
            emptyText.setVisibility(rooms.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onRoomSelected(FolderCourseChatRoomModel room) {
        Intent intent = new Intent(this, FolderCourseChatActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("roomId", room.getRoom_id());
        intent.putExtra("roomName", room.getRoom_name());
        startActivity(intent);
    }
}
