package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.api.ApiHost;
import app.api.SessionApiClient;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DoubtActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        backend = BackendServer.start("{\"doubts\": [{\"id\": \"1\", \"doubt\": \"Why is the sky blue?\","
                + " \"userName\": \"Ravi\", \"userId\": \"9\", \"datetime\": \"2024-01-05 10:00:00\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString("userid", "7").putString("name", "Asha").commit();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private DoubtActivity start() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class)
                .putExtra("isMyDoubt", false);
        DoubtActivity activity = Robolectric.buildActivity(DoubtActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.doubt_recycler);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void listsDoubtsAndPostsANewOne() throws Exception {
        DoubtActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.doubt_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Why is the sky blue?",
                ((TextView) list.getChildAt(0).findViewById(R.id.doubt_text)).getText().toString());

        ((EditText) activity.findViewById(R.id.ask_question)).setText("What is inertia?");
        activity.findViewById(R.id.post_doubt).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(2, backend.records("doubts").size());
        assertEquals("What is inertia?", backend.records("doubts").get(1).getAsJsonObject().get("doubt").getAsString());
        assertEquals("7", backend.records("doubts").get(1).getAsJsonObject().get("user_id").getAsString());
    }

    @Test
    public void anEmptyDoubtIsNotSent() throws Exception {
        DoubtActivity activity = start();
        activity.findViewById(R.id.post_doubt).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.records("doubts").size());
    }
}
