package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiHost;
import app.utils.AppUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AudioActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"audioClasses\":["
                + "{\"id\":\"1\",\"title\":\"Poetry reading\",\"dateAndTime\":\"2026-12-01 10:00\",\"decryptedDownloadLink\":\"http://127.0.0.1/a1.mp3\"},"
                + "{\"id\":\"2\",\"title\":\"Grammar basics\",\"dateAndTime\":\"2026-12-02 10:00\",\"decryptedDownloadLink\":\"http://127.0.0.1/a2.mp3\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void listsAudioClassesAndPlaysTheTappedOne() throws Exception {
        // As the home screen's audio tile opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioActivity.class).putExtra("title", "Audio classes");
        AudioActivity activity = Robolectric.buildActivity(AudioActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("Grammar basics", ((TextView) second.itemView.findViewById(R.id.title)).getText().toString());

        // A tap on the row's title lands on play, which holds it.
        assertEquals(second.itemView.findViewById(R.id.play), second.itemView.findViewById(R.id.title).getParent());
        second.itemView.findViewById(R.id.play).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), next.getComponent().getClassName());
        JsonObject selected = JsonParser.parseString(AppUtils.getSharedPreferences(activity)
                .getString("SELECTED_RECORD_VIDEO", null)).getAsJsonObject();
        assertEquals("http://127.0.0.1/a2.mp3", selected.get("currentUrl").getAsString());
    }
}
