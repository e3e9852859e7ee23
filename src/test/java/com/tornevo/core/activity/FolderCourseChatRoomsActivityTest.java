package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiHost;
import app.utils.AppUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FolderCourseChatRoomsActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view model factory is a static singleton holding the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // A bought course, and the chat rooms the institute keeps for it in the Realtime Database.
        backend = BackendServer.start("{\"myCourses\": [{\"userid\": \"7\", \"id\": \"C1\", \"courseName\": \"Maths\", \"isPaid\": \"1\"}],"
                + " \"firebase\": {\"folder_course_chat_rooms\": {\"C1\": {"
                + "\"r1\": {\"room_id\": \"r1\", \"room_name\": \"Maths doubts\", \"created_at\": \"1796119200000\"},"
                + "\"r2\": {\"room_id\": \"r2\", \"room_name\": \"Notices\", \"created_at\": \"1796119300000\"}}}}}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("userid", "7").putString("name", "Asha").putString("token", "t7")
                .putString(com.paytm.pgsdk.AppSettings.CONFIGURATION, "{\"course\": {\"CHAT_ROOM\": \"1\"}}").commit();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void aBoughtCoursesChatListsItsRoomsAndASentMessageAppearsInTheRoom() throws Exception {
        BottomMyCourseActivity myCourses = Robolectric.buildActivity(BottomMyCourseActivity.class).setup().get();
        RecyclerView courses = myCourses.findViewById(R.id.course_list);
        for (int i = 0; i < 100 && courses.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        courses.getChildAt(0).findViewById(R.id.row_layout).performClick();
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, shadowOf(myCourses).getNextStartedActivity()).setup().get();
        course.findViewById(R.id.chat_room).performClick();

        FolderCourseChatRoomsActivity rooms = Robolectric.buildActivity(FolderCourseChatRoomsActivity.class,
                shadowOf(course).getNextStartedActivity()).setup().get();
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
