package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.app.sankalpclasses.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiHost;
import app.ui.SecurityPasswordFragment;
import app.utils.UserSession;
import app.utils.AppUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        backend = BackendServer.start("{\"userDetails\": [{\"userid\": \"7\", \"name\": \"Asha\"}],"
                + " \"users\": [{\"userid\": \"7\", \"password\": \"Old@1234\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("userid", "7").commit();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void profileChangesTheNameThenTheSecurityPageChangesThePassword() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.change_password).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.profile_name)).setText("Asha Rao");
        activity.findViewById(R.id.profile_save_name).performClick();
        for (int i = 0; i < 100 && !"Asha Rao".equals(UserSession.getInstance().getName()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Asha Rao", UserSession.getInstance().getName());
        assertEquals("7 Asha Rao", backend.records("nameChanges").get(0).getAsJsonObject().get("userid").getAsString()
                + " " + backend.records("nameChanges").get(0).getAsJsonObject().get("name").getAsString());
        // Applied to the user's record, which the next sign-in answers.
        assertEquals("Asha Rao", backend.records("users").get(0).getAsJsonObject().get("name").getAsString());

        activity.findViewById(R.id.security).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SecurityPasswordFragment page = (SecurityPasswordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        ((EditText) page.binding.currentPasswordInput).setText("Wrong@1234");
        ((EditText) page.binding.newPasswordInput).setText("Secret@12");
        ((EditText) page.binding.confirmPasswordInput).setText("Secret@12");
        page.binding.changeButton.performClick();
        for (int i = 0; i < 100 && !"Error The current password is wrong".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Error The current password is wrong", ShadowToast.getTextOfLatestToast());
        ((EditText) page.binding.currentPasswordInput).setText("Old@1234");
        ((EditText) page.binding.confirmPasswordInput).setText("Secret@13");
        page.binding.changeButton.performClick();
        assertEquals("The new passwords do not match", ShadowToast.getTextOfLatestToast());
        ((EditText) page.binding.confirmPasswordInput).setText("Secret@12");
        page.binding.changeButton.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        JsonObject sent = backend.records("passwordChanges").get(0).getAsJsonObject();
        assertEquals("7", sent.get("userid").getAsString());
        assertEquals("Old@1234", sent.get("currentpassword").getAsString());
        assertEquals("Secret@12", sent.get("newpassword").getAsString());
        assertEquals("Secret@12", backend.records("users").get(0).getAsJsonObject().get("password").getAsString());
    }

    @Test
    public void theSecurityPageOpensForAUserWithNoStoredDetails() throws Exception {
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("userid", "8").commit();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.security).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 100 && loading.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(loading.isShowing());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.settings_container) instanceof SecurityPasswordFragment);
    }
}
