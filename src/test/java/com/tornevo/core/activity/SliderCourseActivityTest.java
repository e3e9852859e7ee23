package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SliderCourseActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        backend = BackendServer.start("{\"courses\":[{\"id\":\"21\",\"courseName\":\"Maths Crash Course\","
                + "\"price\":\"2000\",\"courseDescription\":\"Forty live classes\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsThePromotedCourseAndSendsATenDigitDemoRequest() throws Exception {
        // As a course list's buy button opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SliderCourseActivity.class)
                .putExtra("id", "21").putExtra("is_notification", false);
        SliderCourseActivity activity = Robolectric.buildActivity(SliderCourseActivity.class, intent).setup().get();
        TextView name = (TextView) activity.binding.courseName;
        await(() -> "Maths Crash Course".contentEquals(name.getText()));
        assertEquals("Maths Crash Course", name.getText().toString());
        assertEquals("2000", ((TextView) activity.binding.coursePrice).getText().toString());
        await(() -> backend.records("leads").size() > 0);
        assertEquals("21", backend.records("leads").get(0).getAsJsonObject().get("itemid").getAsString());

        activity.binding.requestDemoButton.performClick();
        activity.phoneInput.setText("987654321");
        activity.submitRequestButton.performClick();
        assertEquals(activity.getString(R.string.please_enter_10_digit_number), ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.records("demoRequests").size());

        activity.phoneInput.setText("9876543210");
        activity.submitRequestButton.performClick();
        await(() -> activity.verifyDemoDialog.isShowing());
        JsonObject request = backend.records("demoRequests").get(0).getAsJsonObject();
        assertEquals("9876543210", request.get("phone").getAsString());
        assertEquals("21", request.get("itemid").getAsString());
        assertTrue(activity.verifyDemoDialog.isShowing());
    }
}
