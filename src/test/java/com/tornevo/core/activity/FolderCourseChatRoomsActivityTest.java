package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FolderCourseChatRoomsActivityTest {

    @Before
    public void setUp() throws Exception {
        // The view model factory is a static singleton holding the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString("userid", "7").putString("name", "Asha")
                .putString("SELECTED_COURSE", "{\"id\": \"C1\"}").commit();
        FirebaseDatabase.getInstance().getReference("").setValue(null);
        FirebaseDatabase.getInstance().getReference("folder_course_chat_rooms/C1/r1").setValue(room("r1", "Maths doubts"));
        FirebaseDatabase.getInstance().getReference("folder_course_chat_rooms/C1/r2").setValue(room("r2", "Notices"));
    }

    private static Map<String, String> room(String id, String name) {
        Map<String, String> room = new LinkedHashMap<>();
        room.put("room_id", id);
        room.put("room_name", name);
        room.put("created_at", "1796119200000");
        return room;
    }

    @Test
    public void listsTheCourseRoomsAndASentMessageAppearsInTheRoom() {
        FolderCourseChatRoomsActivity rooms = Robolectric.buildActivity(FolderCourseChatRoomsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = rooms.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(rooms).getNextStartedActivity();
        assertEquals(FolderCourseChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r1", next.getStringExtra("roomId"));

        FolderCourseChatActivity chat = Robolectric.buildActivity(FolderCourseChatActivity.class, next).setup().get();
        ((EditText) chat.findViewById(R.id.messageInput)).setText("When is the next test?");
        chat.findViewById(R.id.sendButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chat.messagesAdapter.getItemCount());
    }
}
