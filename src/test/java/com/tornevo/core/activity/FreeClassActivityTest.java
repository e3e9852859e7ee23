package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import app.api.ApiHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FreeClassActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"freeClassExams\": ["
                + "{\"id\": \"4\", \"exam_name\": \"Exam A\", \"exam_category\": \"Banking\", \"totalvideos\": \"3\"},"
                + "{\"id\": \"5\", \"exam_name\": \"Exam B\", \"exam_category\": \"Banking\", \"totalvideos\": \"0\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void listsOnlyExamsWithVideosAndOpensOne() throws Exception {
        FreeClassActivity activity = Robolectric.buildActivity(FreeClassActivity.class).setup().get();
        RecyclerView sections = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 100 && sections.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, sections.getAdapter().getItemCount());
        assertEquals("Banking", ((TextView) sections.getChildAt(0).findViewById(R.id.section_title)).getText().toString());
        RecyclerView exams = sections.getChildAt(0).findViewById(R.id.section_recycler);
        assertEquals(1, exams.getAdapter().getItemCount());
        assertEquals("Exam A", ((TextView) exams.getChildAt(0).findViewById(R.id.title)).getText().toString());
        exams.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreeCourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("4", opened.getStringExtra("examid"));
    }
}
