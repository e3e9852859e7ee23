package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.app.sankalpclasses.R;
import com.google.gson.JsonObject;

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
public class ShortsActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        backend = BackendServer.start("{}");
        for (int i = 0; i < 10; i++) addShort(i);
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private void addShort(int i) {
        JsonObject record = new JsonObject();
        record.addProperty("videoUrl", "http://127.0.0.1:1/short" + i + ".mp4");
        backend.records("shorts").add(record);
    }

    private static void waitFor(ViewPager2 pager, int count) throws InterruptedException {
        for (int i = 0; i < 100 && pager.getAdapter().getItemCount() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void nearingTheEndOfTheLoadedShortsLoadsTheNextBatch() throws Exception {
        ShortsActivity activity = Robolectric.buildActivity(ShortsActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.pager);
        waitFor(pager, 10);
        assertEquals(10, pager.getAdapter().getItemCount());
        for (int i = 10; i < 15; i++) addShort(i);
        // The next request starts at the count minus one, so the last loaded short comes again.
        pager.setCurrentItem(8, false);
        waitFor(pager, 16);
        assertEquals(16, pager.getAdapter().getItemCount());
    }
}
