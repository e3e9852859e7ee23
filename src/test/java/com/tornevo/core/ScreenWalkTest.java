package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Path;
import java.time.Duration;

import app.api.ApiHost;
import backend.BackendServer;

/**
 * Walks from the launcher on a phone of 360 by 740 dp, tapping like a finger does: splash, opening screen,
 * sign in, home, All Courses, a course. Each screen's tappable views must have a size and lie on the screen
 * (or inside something that scrolls), and each tap must reach its view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(Path.of("stubs/data/start.json"));
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void stopBackend() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void aUserReachesACourseByTouchFromTheStart() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Activity opening = follow(splash, OpeningActivity.class);

        tap(opening, opening.findViewById(R.id.signInButton));
        Activity signIn = follow(opening, SignInActivity.class);
        ((TextView) signIn.findViewById(R.id.user_input)).setText("asha.verma@example.org");
        ((TextView) signIn.findViewById(R.id.password_input)).setText("Asha#2026");
        tap(signIn, signIn.findViewById(R.id.login_button));
        for (int i = 0; i < 100 && shadowOf(signIn).peekNextStartedActivity() == null; i++) settle();
        Activity home = follow(signIn, MainActivity.class);

        tap(home, withText(home.getWindow().getDecorView(), "All Courses"));
        Activity courses = follow(home, CourseActivity.class);
        RecyclerView list = courses.findViewById(R.id.course_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        tap(courses, list.getChildAt(0));
        assertNotNull("the course row opens the course", shadowOf(courses).peekNextStartedActivity());
    }

    private static void settle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The screen the app started last, after it has loaded; its tappable views checked. */
    private static Activity follow(Activity from, Class<? extends Activity> expected) throws InterruptedException {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no screen", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, next).setup().get();
        for (int i = 0; i < 40; i++) settle();
        View root = activity.getWindow().getDecorView();
        checkControls(activity, root, root, false);
        return activity;
    }

    /** Every shown view that takes taps has a size and lies on the screen, unless it sits in something that scrolls. */
    private static void checkControls(Activity activity, View root, View v, boolean scrolled) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.hasOnClickListeners()) {
            String name = name(v);
            assertTrue(name + " on " + activity.getClass().getSimpleName() + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
            if (!scrolled) {
                int[] at = new int[2];
                v.getLocationInWindow(at);
                assertTrue(name + " on " + activity.getClass().getSimpleName() + " is off the screen",
                        at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight());
            }
        }
        boolean scrolls = scrolled || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView
                || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ViewPager;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) checkControls(activity, root, ((ViewGroup) v).getChildAt(i), scrolls);
        }
    }

    /** A finger on the view's middle: down and up through the window, as the screen delivers it; the view must get it. */
    private static void tap(Activity activity, View view) throws InterruptedException {
        assertNotNull(view);
        assertTrue(name(view) + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = activity.getWindow().getDecorView();
        assertTrue(name(view) + " is off the screen", x < root.getWidth() && y < root.getHeight());
        boolean[] reached = new boolean[1];
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        View.AccessibilityDelegate seen = new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if (eventType == android.view.accessibility.AccessibilityEvent.TYPE_VIEW_CLICKED) reached[0] = true;
                super.sendAccessibilityEvent(host, eventType);
            }
        };
        target.setAccessibilityDelegate(seen);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        activity.dispatchTouchEvent(down);
        activity.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
        target.setAccessibilityDelegate(null);
        assertTrue("a touch on " + name(view) + " does not reach it", reached[0]);
        for (int i = 0; i < 5; i++) settle();
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String name(View v) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = "#" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
            }
        }
        return v.getClass().getSimpleName() + id;
    }
}
