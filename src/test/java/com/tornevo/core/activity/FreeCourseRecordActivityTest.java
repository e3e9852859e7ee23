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

/** The free classes of a topic: a video row plays its YouTube video. */
@RunWith(RobolectricTestRunner.class)
public class FreeCourseRecordActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"freeClassMaterials\": ["
                + "{\"examid\": \"4\", \"subjectid\": \"Maths\", \"topicid\": \"9\", \"title\": \"Ratios\", \"concept\": \"Basics\","
                + " \"file_link\": \"yt123\", \"material_type\": \"VIDEO\"},"
                + "{\"examid\": \"4\", \"subjectid\": \"Maths\", \"topicid\": \"8\", \"title\": \"Other topic\", \"file_link\": \"yt999\","
                + " \"material_type\": \"VIDEO\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void videoRowOpensTheYoutubePlayerWithItsId() throws Exception {
        // As a topic row of the free course opens it.
        Intent intent = new Intent().putExtra("examid", "4").putExtra("subjectid", "Maths").putExtra("topicid", "9");
        FreeCourseRecordActivity activity = Robolectric.buildActivity(FreeCourseRecordActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("Ratios", ((TextView) row.findViewById(R.id.youtubelive_title)).getText().toString());
        row.findViewById(R.id.layout).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("yt123", opened.getStringExtra("videoId"));
        assertEquals("Ratios", opened.getStringExtra("title"));
    }

    /** The row the list's adapter makes for a position, as the list shows it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
