package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.api.ApiHost;
import app.utils.UserSession;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"users\": [{\"email\": \"asha@example.org\", \"password\": \"Secret#12\","
                + " \"userid\": \"7\", \"token\": \"tok-7\", \"name\": \"Asha\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private SignInActivity signIn(String password) throws Exception {
        return signIn("asha@example.org", password);
    }

    private SignInActivity signIn(String user, String password) throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.userInput.setText(user);
        activity.passwordInput.setText(password);
        activity.findViewById(R.id.login_button).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void rightPasswordKeepsTheSessionAndOpensTheMainScreen() throws Exception {
        SignInActivity activity = signIn("Secret#12");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", UserSession.getInstance().getUserId());
        assertEquals("tok-7", UserSession.getInstance().getToken());
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndKeepsNoSession() throws Exception {
        SignInActivity activity = signIn("wrong");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
        assertEquals("-2", UserSession.getInstance().getUserId());
    }

    @Test
    public void signUpFromTheSignInScreenStoresTheUserWhoThenSignsIn() throws Exception {
        // A real device has an id; the sign-up form sends it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.sign_up_link).performClick();
        Intent open = shadowOf(signIn).getNextStartedActivity();
        assertEquals(NewSignUpActivity.class.getName(), open.getComponent().getClassName());
        NewSignUpActivity signUp = Robolectric.buildActivity(NewSignUpActivity.class, open).setup().get();
        NewSignUpActivity.Binding form = signUp.binding;
        form.firstNameInput.setText("Ravi");
        form.lastNameInput.setText("Kumar");
        form.phoneInput.setText("9123456780");
        form.emailInput.setText("ravi@example.org");
        form.passwordInput.setText("Ravi#123");
        form.dobInput.setText("01/02/2003");
        form.weightInput.setText("60");
        form.heightInput.setText("170");
        form.signUpButton.performClick();
        assertEquals("Agree the Terms and Conditions to proceed.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        form.termsCheckBox.setChecked(true);
        form.signUpButton.performClick();
        for (int i = 0; i < 100 && !signUp.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(MainActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Ravi Kumar", backend.records("users").get(1).getAsJsonObject().get("name").getAsString());
        // The new user is the session's, greeted by name on the home screen.
        assertEquals("2 Ravi Kumar", UserSession.getInstance().getUserId() + " " + UserSession.getInstance().getName());
        SignInActivity again = signIn("ravi@example.org", "Ravi#123");
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
