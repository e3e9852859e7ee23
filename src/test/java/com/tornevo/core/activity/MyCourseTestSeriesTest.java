package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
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
import app.ui.CourseTestSeriesFragment;
import app.ui.TestListFragment;
import app.utils.AppUtils;
import backend.BackendServer;

/** The test series tab of a bought course (MyCourseActivity): a series opens by its subject count. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseTestSeriesTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"courseTestSeries\": [{\"courseid\": \"31\", \"id\": \"40\", \"title\": \"Mock tests\"},"
                + " {\"courseid\": \"31\", \"id\": \"41\", \"title\": \"Sectional tests\"}],"
                + "\"testSeriesSubjects\": [{\"testseries_id\": \"40\", \"subjectid\": \"7\", \"subjectName\": \"Reasoning\"},"
                + " {\"testseries_id\": \"41\", \"subjectid\": \"8\", \"subjectName\": \"English\"},"
                + " {\"testseries_id\": \"41\", \"subjectid\": \"9\", \"subjectName\": \"Maths\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        // The stored app configuration turns the test tab on; the user is signed in.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("DYNAMIC_CONFIGURATION", "{\"basic\": {}, \"test\": {}, \"course\": {}, \"paidCourse\": {\"PC_TEST\": \"1\"}}")
                .putString("userid", "5").putString("token", "t5").apply();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static RecyclerView seriesList(MyCourseActivity activity) {
        for (Fragment tab : activity.purchasedCourseFragment.getChildFragmentManager().getFragments()) {
            if (!(tab instanceof TestListFragment)) continue;
            for (Fragment inner : tab.getChildFragmentManager().getFragments()) {
                if (inner instanceof CourseTestSeriesFragment && inner.getView() != null) {
                    return inner.getView().findViewById(R.id.test_series_recycler);
                }
            }
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    @Test
    public void oneSubjectOpensItsTitlesAndTwoOpenTheSubjectScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "31").putExtra("testid", "8").putExtra("isPurchased", "1");
        MyCourseActivity activity = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && (seriesList(activity) == null || seriesList(activity).getAdapter().getItemCount() < 2); i++) idle();
        RecyclerView list = seriesList(activity);
        assertEquals(2, list.getAdapter().getItemCount());

        row(list, 0).findViewById(R.id.item_layout).performClick();
        Intent opened = null;
        for (int i = 0; i < 100 && (opened = shadowOf(activity).getNextStartedActivity()) == null; i++) idle();
        assertEquals(NewTestTitleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("subjectId"));

        row(list, 1).findViewById(R.id.item_layout).performClick();
        opened = null;
        for (int i = 0; i < 100 && (opened = shadowOf(activity).getNextStartedActivity()) == null; i++) idle();
        assertEquals(TestSeriesSubjectActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The row the list's adapter makes for a position, as the list shows it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static android.view.View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
