package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
import app.listeners.TimerCountDownTimer;
import backend.BackendServer;

/** Nothing in the app starts this screen (see the README); its doubt's countdown ends on the server. */
@RunWith(RobolectricTestRunner.class)
public class CourseLiveDoubtsActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        backend = BackendServer.start("{}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void theCountdownOfAPostedDoubtEndsItsTimerOnTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseLiveDoubtsActivity.class)
                .putExtra("courseId", "5").putExtra("liveId", "L1");
        CourseLiveDoubtsActivity activity = Robolectric.buildActivity(CourseLiveDoubtsActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.doubtInput)).setText("Why is the sky blue?");
        activity.findViewById(R.id.submitButton).performClick();
        new TimerCountDownTimer(activity, 1000).onFinish();
        for (int i = 0; i < 100 && backend.records("liveDoubtTimerEnds").size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinished);
        assertEquals(activity.firebaseNode, backend.records("liveDoubtTimerEnds").get(0).getAsJsonObject().get("doubt_key").getAsString());
    }
}
