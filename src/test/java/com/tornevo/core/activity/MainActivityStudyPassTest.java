package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.api.ApiHost;
import app.api.SessionApiClient;
import app.ui.StudyPassFragment;
import backend.BackendServer;

/** The study-pass screen inside MainActivity lists the server's passes; tapping one opens that pass. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStudyPassTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"configuration\": [{\"basic\": {}}],"
                + " \"studyPassSliders\": [{\"id\": \"1\", \"title\": \"Pass offer\"}],"
                + " \"studyPasses\": [{\"id\": \"P1\", \"name\": \"Maths pass\", \"picture\": \"\", \"apiUrl\": \"http://passes.example/maths\"},"
                + " {\"id\": \"P2\", \"name\": \"Science pass\", \"picture\": \"\", \"apiUrl\": \"http://passes.example/science/\"}],"
                + " \"courses\": [{\"id\": \"201\", \"courseName\": \"Algebra\", \"price\": \"1499\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString("userid", "7").commit();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static void await(RecyclerView list, int rows) throws InterruptedException {
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() < rows); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** MainActivity's start, settled: its home screen shows once the configuration answer came. */
    private static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 300 && activity.getSupportFragmentManager().findFragmentByTag("HomeFragment") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private StudyPassFragment open(MainActivity activity) {
        StudyPassFragment fragment = new StudyPassFragment();
        activity.openFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void theStudyPassScreenListsTheServersPassesAndATapOpensThePass() throws Exception {
        MainActivity activity = start();
        StudyPassFragment fragment = open(activity);
        RecyclerView list = fragment.binding.stackedRecycler;
        await(list, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        assertTrue(((TextView) list.getChildAt(1).findViewById(com.app.sankalpclasses.R.id.name)).getText().toString().equals("Science pass"));
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudyPassActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.sharedPreferences.getString("SELECTED_STUDYPASS", "").contains("http://passes.example/maths/"));
    }

    @Test
    public void scrollingToTheEndRequestsTheNextPageFromTheLastShownPass() throws Exception {
        MainActivity activity = start();
        StudyPassFragment fragment = open(activity);
        RecyclerView list = fragment.binding.stackedRecycler;
        await(list, 2);
        androidx.core.widget.NestedScrollView scroll = fragment.binding.nestedScroll;
        scroll.layout(0, 0, 480, 800);
        scroll.getChildAt(scroll.getChildCount() - 1).layout(0, 0, 480, 800);
        // What the window does after a scroll: tell the tree's scroll listeners.
        java.lang.reflect.Method dispatch = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(scroll.getViewTreeObserver());
        // The first next-page request starts at the item count less one (the code's own rule).
        java.util.ArrayList items = ((app.ui.list.InstructorAdapter) list.getAdapter()).items;
        for (int i = 0; i < 300 && (items.size() < 3 || items.get(2) == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, items.size());
        assertEquals("P2", ((com.tornevo.core.model.StudyPassDataModel) items.get(2)).getId());
    }

    @Test
    public void aPassCourseWithoutABookOpensWithItsIdAndPrice() throws Exception {
        MainActivity activity = start();
        app.ui.CourseViewFragment courses = new app.ui.CourseViewFragment();
        activity.openFragment(courses);
        for (int i = 0; i < 300 && (courses.listView == null || courses.listView.getCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        courses.listView.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(201, next.getIntExtra("id", 0));
        assertEquals("1499", next.getStringExtra("amount"));
    }
}
