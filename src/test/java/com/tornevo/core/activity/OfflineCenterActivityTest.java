package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiHost;
import app.api.SessionApiClient;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OfflineCenterActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        backend = BackendServer.start("{\"offlineCenters\": [{\"offlineCenter\": \"Bhopal\"}, {\"offlineCenter\": \"Indore\"}],"
                + "\"offlineCenterCourses\": ["
                + "{\"id\": \"1\", \"courseName\": \"Patwari batch\", \"price\": \"4999\", \"isPaid\": 0, \"zoomcategory\": \"Bhopal\"},"
                + "{\"id\": \"2\", \"courseName\": \"SI batch\", \"price\": \"5999\", \"isPaid\": 0, \"zoomcategory\": \"Bhopal\"},"
                + "{\"id\": \"3\", \"courseName\": \"Teacher batch\", \"price\": \"3999\", \"isPaid\": 0, \"zoomcategory\": \"Indore\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCentreListsItsOwnCourses() throws Exception {
        OfflineCenterActivity centres = Robolectric.buildActivity(OfflineCenterActivity.class).setup().get();
        RecyclerView list = centres.binding.recyclerView;
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) idle();
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.offlineCenterCard).performClick();
        Intent next = shadowOf(centres).getNextStartedActivity();
        assertEquals("Bhopal", next.getStringExtra("centerName"));

        OfflineCenterCoursesActivity courses = Robolectric.buildActivity(OfflineCenterCoursesActivity.class, next).setup().get();
        LinearLayout rows = courses.findViewById(R.id.rows);
        for (int i = 0; i < 100 && rows.getChildCount() == 0; i++) idle();
        assertEquals(2, rows.getChildCount());
    }
}
