package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiHost;
import app.ui.LiveUpcomingFragment;
import app.utils.AppUtils;
import backend.BackendServer;

/** The live and upcoming classes tab of a bought course (MyCourseActivity). */
@RunWith(RobolectricTestRunner.class)
public class MyCourseLiveUpcomingTest {
    private BackendServer backend;

    private LiveUpcomingFragment open(String data) throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start(data);
        System.setProperty(ApiHost.PROPERTY, backend.url());
        // The stored app configuration turns the live & upcoming tab on; the user is signed in.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("DYNAMIC_CONFIGURATION", "{\"basic\": {}, \"test\": {}, \"course\": {}, \"paidCourse\": {\"PC_LIVE_UPCOMING\": \"1\"}}")
                .putString("userid", "5").putString("token", "t5").apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "31").putExtra("testid", "0").putExtra("isPurchased", "1");
        MyCourseActivity activity = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        LiveUpcomingFragment found = null;
        for (int i = 0; i < 300; i++) {
            for (Fragment fragment : activity.purchasedCourseFragment.getChildFragmentManager().getFragments()) {
                if (fragment instanceof LiveUpcomingFragment) found = (LiveUpcomingFragment) fragment;
            }
            if (found != null && (found.binding.noItemLayout.getVisibility() == View.VISIBLE
                    || found.binding.liveRecycler.getAdapter() != null)) break;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        return found;
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void showsLiveAndUpcomingClassesInTwoLists() throws Exception {
        LiveUpcomingFragment fragment = open("{\"liveUpcomingClasses\": [{\"courseid\": \"31\","
                + " \"live\": [{\"id\": \"1\", \"title\": \"Algebra live\"}],"
                + " \"upcoming\": [{\"id\": \"2\", \"title\": \"Geometry\"}, {\"id\": \"3\", \"title\": \"Trigonometry\"}]}]}");
        assertEquals(1, fragment.binding.liveRecycler.getAdapter().getItemCount());
        assertEquals(2, fragment.binding.upcomingRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.binding.upcomingRecycler.getVisibility());
        assertEquals(View.GONE, fragment.binding.noItemLayout.getVisibility());
        assertFalse(fragment.binding.noItem.isShown());
        assertEquals("Live classes", fragment.binding.liveHeading.getText().toString());
    }

    @Test
    public void noClassesShowsTheEmptyState() throws Exception {
        LiveUpcomingFragment fragment = open("{\"liveUpcomingClasses\": [{\"courseid\": \"31\", \"live\": [], \"upcoming\": []}]}");
        assertEquals(View.VISIBLE, fragment.binding.noItemLayout.getVisibility());
        assertEquals(fragment.getString(com.app.sankalpclasses.R.string.no_data_available), fragment.binding.noItem.getText().toString());
        assertEquals(View.GONE, fragment.binding.liveRecycler.getVisibility());
    }
}
