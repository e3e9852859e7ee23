package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import app.utils.UserSession;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OTPSignInActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view-model factory keeps the first test's application: each test gets its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"otpLogins\": [{\"useremail\": \"9876543210\", \"otp\": \"4321\","
                + " \"userid\": \"7\", \"token\": \"tok-7\", \"name\": \"Asha\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private OTPSignInActivity signIn(String phone, String otp) throws Exception {
        Intent intent = new Intent().putExtra("activity", "SignInActivity");
        OTPSignInActivity activity = Robolectric.buildActivity(OTPSignInActivity.class, intent).setup().get();
        activity.binding.phoneInput.setText(phone);
        activity.binding.sendOtpButton.performClick();
        for (int i = 0; i < 100 && activity.binding.verifyButton.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.binding.otpInput.setText(otp);
        activity.binding.verifyButton.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void knownPhoneAndIssuedOtpKeepTheSessionAndOpenTheMainScreen() throws Exception {
        OTPSignInActivity activity = signIn("9876543210", "4321");
        assertEquals("9876543210", backend.records("otpRequests").get(0).getAsJsonObject().get("phone").getAsString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", UserSession.getInstance().getUserId());
        assertEquals("tok-7", UserSession.getInstance().getToken());
    }

    @Test
    public void wrongOtpStoresNoSessionAndANinePhoneSendsNothing() throws Exception {
        OTPSignInActivity activity = signIn("9876543210", "1111");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("-2", UserSession.getInstance().getUserId());
        assertNotNull(ShadowToast.getLatestToast());

        ShadowToast.reset();
        OTPSignInActivity other = Robolectric.buildActivity(OTPSignInActivity.class).setup().get();
        other.binding.phoneInput.setText("987654321");
        other.binding.sendOtpButton.performClick();
        assertEquals(other.getString(R.string.a2_enter_phone), ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.records("otpRequests").size());
        assertFalse(other.isFinishing());
    }
}
