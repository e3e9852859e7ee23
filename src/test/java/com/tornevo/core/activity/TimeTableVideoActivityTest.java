package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
public class TimeTableVideoActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"timetableClasses\": [{\"id\": \"1\", \"title\": \"Maths\"},"
                + " {\"id\": \"2\", \"title\": \"History\"}, {\"id\": \"3\", \"title\": \"Maths\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsEachTitleOnceAndOpensTheLivePlayer() throws Exception {
        TimeTableVideoActivity activity = Robolectric.buildActivity(TimeTableVideoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.eBook_rcv);
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("History", ((TextView) list.getChildAt(1).findViewById(R.id.row_title)).getText().toString());
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivePlayer1Activity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void serverDownShowsTheNoNetworkLayout() throws Exception {
        backend.stop();
        TimeTableVideoActivity activity = Robolectric.buildActivity(TimeTableVideoActivity.class).setup().get();
        View noNetwork = activity.findViewById(R.id.no_network_layout);
        idleUntil(() -> noNetwork.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noNetwork.getVisibility());
        assertEquals(activity.getString(R.string.check_internet_connection), ((TextView) ((android.view.ViewGroup) noNetwork).getChildAt(1)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.eBook_rcv).getVisibility());
    }
}
