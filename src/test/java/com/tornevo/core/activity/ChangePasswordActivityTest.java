package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.api.ApiHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view-model factory keeps the first test's application: each test gets its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"users\": [{\"userid\": \"7\", \"password\": \"Old@1234\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void differentPasswordsSendNothingAndMatchingOnesChangeIt() throws Exception {
        Intent intent = new Intent().putExtra("userId", "7").putExtra("token", "tok-7");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        activity.binding.newPasswordInput.setText("Secret@12");
        activity.binding.confirmPasswordInput.setText("Secret@13");
        activity.binding.changeButton.performClick();
        assertEquals(activity.getString(R.string.password_not_matching), ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.records("passwordChanges").size());

        activity.binding.confirmPasswordInput.setText("Secret@12");
        activity.binding.changeButton.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("7", backend.records("passwordChanges").get(0).getAsJsonObject().get("userid").getAsString());
        assertEquals("Secret@12", backend.records("passwordChanges").get(0).getAsJsonObject().get("newpassword").getAsString());
    }
}
