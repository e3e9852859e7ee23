package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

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
import app.api.SessionApiClient;
import app.ui.AllCourseFragment;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StudyPassPurchasedCoursesActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        backend = BackendServer.start("{\"teacherCourses\": ["
                + "{\"id\": \"11\", \"course_name\": \"Algebra\", \"bharatstudy_teacher_id\": \"P1\"},"
                + "{\"id\": \"12\", \"course_name\": \"Geometry\", \"bharatstudy_teacher_id\": \"P1\"},"
                + "{\"id\": \"21\", \"course_name\": \"History\", \"bharatstudy_teacher_id\": \"P2\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        // The purchased pass as its tile stores it before opening this screen (its URL ends in "/").
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString("userid", "7")
                .putString("SELECTED_STUDYPASS", "{\"id\": \"P1\", \"name\": \"Maths pass\", \"apiUrl\": \""
                        + backend.url() + "get/course_by_teacher_id/\"}")
                .commit();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void aPurchasedPassListsTheCoursesItIncludes() throws Exception {
        StudyPassPurchasedCoursesActivity activity =
                Robolectric.buildActivity(StudyPassPurchasedCoursesActivity.class).setup().get();
        AllCourseFragment fragment = (AllCourseFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        RecyclerView list = (RecyclerView) fragment.binding.courseRecycler;
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
