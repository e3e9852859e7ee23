package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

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
import app.api.SessionApiClient;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OfflineTestFormActivityTest {
    private BackendServer backend;
    private OfflineTestFormActivity activity;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        // The view model factory is a static singleton holding the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // The test series screen keeps the chosen offline series before it opens the form.
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString("userid", "7")
                .putString("OFFLINE_TEST_SERIES", "{\"id\": \"41\", \"title\": \"Patwari mock\", \"offerPrice\": \"99\"}")
                .commit();
        backend = BackendServer.start("{}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        activity = Robolectric.buildActivity(OfflineTestFormActivity.class).setup().get();
        fill();
    }

    private void fill() {
        text(R.id.full_name, "Asha Verma");
        text(R.id.mobile, "9876543210");
        text(R.id.confirm_mobile, "9876543210");
        text(R.id.email, "asha@example.com");
        text(R.id.care_of, "R. Verma");
        text(R.id.dob, "5-1-2004");
        text(R.id.address, "12 Lake Road");
        select(R.id.language_1, 1);
        select(R.id.language_2, 1);
        select(R.id.exam_city, 2);
        select(R.id.district, 1);
        select(R.id.tehsil, 1);
        select(R.id.select_option, 2);
        activity.findViewById(R.id.radio_yes).performClick();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private void text(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private void select(int id, int position) {
        Spinner spinner = activity.findViewById(id);
        spinner.setSelection(position, false);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void aCompleteFormIsStoredByTheServerAndClosesTheForm() throws Exception {
        select(R.id.select_exam, 1);
        activity.findViewById(R.id.proceed).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JsonObject stored = backend.records("offlineTests").get(0).getAsJsonObject();
        assertEquals("Patwari", stored.get("selectedExam").getAsString());
        assertEquals("Huzur", stored.get("tehsil").getAsString());
        assertEquals("41", stored.get("testSeriesID").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFormThatTheSystemRecreatedStillClosesOncePosted() throws Exception {
        activity = Robolectric.buildActivity(OfflineTestFormActivity.class).setup().recreate().get();
        fill();
        select(R.id.select_exam, 1);
        activity.findViewById(R.id.proceed).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anExamLeftOnItsPlaceholderShowsItsMessageAndSendsNothing() throws Exception {
        activity.findViewById(R.id.proceed).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Invalid Exam", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.records("offlineTests").size());
    }
}
