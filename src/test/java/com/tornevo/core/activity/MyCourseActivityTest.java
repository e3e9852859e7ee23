package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiHost;
import app.ui.RecordedCourseFragment;
import app.utils.AppUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyCourseActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        backend = BackendServer.start("{"
                + "\"subjects\":[{\"courseid\":\"31\",\"subjectid\":\"3\",\"subject_name\":\"Physics\"}],"
                + "\"topics\":[{\"courseid\":\"31\",\"subjectid\":\"3\",\"topicid\":\"Optics\"},"
                + "{\"courseid\":\"31\",\"subjectid\":\"3\",\"topicid\":\"Waves\"},"
                + "{\"courseid\":\"31\",\"subjectid\":\"3\",\"topicid\":\"Heat\"},"
                + "{\"courseid\":\"31\",\"subjectid\":\"4\",\"topicid\":\"Algebra\"}],"
                + "\"concepts\":[{\"courseid\":\"31\",\"topicid\":\"Optics\",\"conceptid\":\"8\",\"concept_name\":\"Lenses\"}],"
                + "\"conceptRecords\":[{\"conceptid\":\"8\",\"id\":\"90\",\"title\":\"Convex lens\",\"fileLink\":\"http://127.0.0.1/l.mp4\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("userid", "5").putString("token", "t5").apply();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static RecordedCourseFragment recorded(MyCourseActivity activity) {
        for (Fragment fragment : activity.purchasedCourseFragment.getChildFragmentManager().getFragments()) {
            if (fragment instanceof RecordedCourseFragment) return (RecordedCourseFragment) fragment;
        }
        return null;
    }

    private static void awaitRows(MyCourseActivity activity, int rows) throws InterruptedException {
        for (int i = 0; i < 100 && (recorded(activity) == null || recorded(activity).listView.getAdapter() == null
                || recorded(activity).listView.getAdapter().getCount() != rows); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void tapRow(MyCourseActivity activity, int position) {
        android.widget.ListView list = recorded(activity).listView;
        list.performItemClick(null, position, position);
        recorded(activity).listView.setAdapter(null);
    }

    @Test
    public void aRecordingOfACourseNotBoughtShowsThePurchaseMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "31").putExtra("testid", "0").putExtra("isPurchased", "0");
        MyCourseActivity activity = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        awaitRows(activity, 3);
        tapRow(activity, 0);
        awaitRows(activity, 1);
        assertEquals("Lenses", recorded(activity).listView.getAdapter().getItem(0));
        tapRow(activity, 0);
        awaitRows(activity, 1);
        assertEquals("Convex lens", recorded(activity).listView.getAdapter().getItem(0));
        tapRow(activity, 0);
        assertEquals(activity.getString(com.app.sankalpclasses.R.string.parts_buy_first), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recordedTabSkipsTheOnlySubjectAndListsItsTopics() throws Exception {
        // As a purchased course in my courses opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "31").putExtra("testid", "0").putExtra("isPurchased", "1");
        MyCourseActivity activity = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && (recorded(activity) == null || recorded(activity).listView.getAdapter() == null
                || recorded(activity).listView.getAdapter().getCount() != 3); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecordedCourseFragment fragment = recorded(activity);
        assertNotNull(fragment);
        ListAdapter topics = fragment.listView.getAdapter();
        assertEquals(3, topics.getCount());
        assertEquals("Optics", topics.getItem(0));
        assertEquals("Heat", topics.getItem(2));
        assertEquals("3", fragment.subjectId);
    }
}
