package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TeacherDetailsActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"teachers\": [{\"id\": \"5\", \"name\": \"R. Sharma\"}, {\"id\": \"6\", \"name\": \"A. Verma\"}], \"teacherCourses\": ["
                + "{\"id\": \"11\", \"teacher_id\": \"5\", \"courseName\": \"Physics\", \"isPaid\": \"0\", \"price\": \"300\", \"mrp\": \"500\"},"
                + "{\"id\": \"12\", \"teacher_id\": \"5\", \"courseName\": \"Chemistry\", \"isPaid\": \"0\", \"price\": \"400\", \"mrp\": \"600\"},"
                + "{\"id\": \"13\", \"teacher_id\": \"6\", \"courseName\": \"Biology\", \"isPaid\": \"0\", \"price\": \"100\", \"mrp\": \"200\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void listsTheTeachersCoursesAndBuysOne() throws Exception {
        TeachersActivity teachers = Robolectric.buildActivity(TeachersActivity.class).setup().get();
        RecyclerView names = teachers.findViewById(R.id.recycler_view);
        for (int i = 0; i < 100 && names.getChildCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertEquals("A. Verma", ((TextView) names.getChildAt(1).findViewById(R.id.row_title)).getText().toString());
        names.getChildAt(0).performClick();
        Intent intent = shadowOf(teachers).getNextStartedActivity();
        TeacherDetailsActivity activity = Robolectric.buildActivity(TeacherDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.course_list);
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertEquals(2, list.getChildCount());
        assertEquals("Chemistry", ((TextView) list.getChildAt(1).findViewById(R.id.row_title)).getText().toString());
        assertEquals("400  600", ((TextView) list.getChildAt(1).findViewById(R.id.row_subtitle)).getText().toString());
        list.getChildAt(1).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(true, sheet.isShowing());
        sheet.findViewById(R.id.razorpay_layout).performClick();
        for (int i = 0; i < 100 && backend.records("orders").size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertEquals("12", backend.records("orders").get(0).getAsJsonObject().get("itemid").getAsString());
    }
}
