package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher: after its pause a new user goes to the opening screen, a known one home with the launching notification kept. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static Intent next(Intent launch) throws Exception {
        // The view-model factory keeps an earlier test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void aNewUserGoesToTheOpeningScreenAndAKnownOneHome() throws Exception {
        assertEquals(OpeningActivity.class.getName(), next(null).getComponent().getClassName());
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putString("userid", "41").commit();
        Intent launch = new Intent(app, SplashActivity.class).putExtra("itemid", "5").putExtra("itemtype", "0")
                .putExtra("title", " Results out ");
        assertEquals(MainActivity.class.getName(), next(launch).getComponent().getClassName());
        assertTrue(app.getSharedPreferences("login-check", Context.MODE_PRIVATE).getString("NOTIFICATION_LIST", "")
                .contains("\"Results out\""));
    }
}
