package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.ApiHost;
import app.api.SessionApiClient;
import app.utils.AppUtils;
import backend.BackendServer;

/** A course's Video Doubts tab opens this screen: its doubt is asked under a topic with the saved photo and counts down. */
@RunWith(RobolectricTestRunner.class)
public class CourseLiveDoubtsActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        backend = BackendServer.start("{\"liveDoubtExams\": [{\"id\": \"1\", \"name\": \"SSC\"}],"
                + " \"liveDoubtSubjects\": [{\"id\": \"11\", \"exam_id\": \"1\", \"name\": \"Maths\"}],"
                + " \"liveDoubtTopics\": [{\"id\": \"111\", \"subject_id\": \"11\", \"name\": \"Ratios\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("userid", "5").putString("SAVED_IMAGE_BASE64", "AQID").commit();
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

    @Test
    public void aDoubtUnderAPickedTopicIsPostedWithThePhotoAndItsCountdownEndsItsTimerOnTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseLiveDoubtsActivity.class).putExtra("courseId", "5");
        CourseLiveDoubtsActivity activity = Robolectric.buildActivity(CourseLiveDoubtsActivity.class, intent).setup().get();
        // The spinners pick the first exam, its first subject and that subject's first topic.
        await(() -> "111".equals(activity.liveId));
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals("Incomplete Data", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.doubtInput)).setText("Why is the sky blue?");
        activity.findViewById(R.id.submitButton).performClick();
        await(() -> backend.records("userLiveDoubts").size() > 0);
        JsonObject posted = backend.records("userLiveDoubts").get(0).getAsJsonObject();
        assertEquals("5 111 Pending data:image/jpeg;base64,AQID", posted.get("user_id").getAsString() + " " + posted.get("liveId").getAsString()
                + " " + posted.get("statusText").getAsString() + " " + posted.get("photo").getAsString());
        // Listed under the names of its topic, the topic's subject and the subject's exam.
        assertEquals("SSC Maths Ratios", posted.get("exam").getAsString() + " " + posted.get("subject").getAsString() + " " + posted.get("topic").getAsString());
        await(() -> activity.binding.getRoot().getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("01:57", ((TextView) activity.findViewById(R.id.timerText)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(CourseLiveDoubtsActivity.DOUBT_SECONDS));
        await(() -> backend.records("liveDoubtTimerEnds").size() > 0);
        assertTrue(activity.isFinished);
        assertEquals(activity.firebaseNode, backend.records("liveDoubtTimerEnds").get(0).getAsJsonObject().get("doubt_key").getAsString());
    }
}
