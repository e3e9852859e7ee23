package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.api.ApiHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GoogleDriveCourseActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"driveCategories\": [{\"examCategory\": \"Science\", \"logo\": \"\"}],"
                + "\"driveSubCategories\": [{\"exam\": \"Science\", \"type\": \"X\"}, {\"exam\": \"Science\", \"type\": \"Y\"},"
                + " {\"exam\": \"Arts\", \"type\": \"Z\"}],"
                + "\"driveCourses\": [{\"id\": \"7\", \"title\": \"Optics\", \"subExamCategory\": \"X\", \"price\": \"250\", \"isPaid\": \"0\"},"
                + " {\"id\": \"8\", \"title\": \"Waves\", \"subExamCategory\": \"Y\", \"price\": \"150\", \"isPaid\": \"1\"},"
                + " {\"id\": \"9\", \"title\": \"Painting\", \"subExamCategory\": \"Z\", \"price\": \"50\", \"isPaid\": \"0\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void categoryShowsSubCategoryTabsAndRoutesPaidAndUnpaidCourses() throws Exception {
        GoogleDriveCourseActivity activity = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.course_category_rv);
        await(() -> categories.getChildCount() > 0);
        assertEquals("Science", ((TextView) categories.getChildAt(0).findViewById(R.id.row_title)).getText().toString());
        categories.getChildAt(0).findViewById(R.id.row_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        await(() -> tabs.getTabCount() > 0);
        assertEquals(3, tabs.getTabCount());
        assertEquals("All", tabs.getTabAt(0).getText().toString());
        assertEquals("Y", tabs.getTabAt(2).getText().toString());

        ViewPager pager = activity.findViewById(R.id.view_pager);
        RecyclerView courses = pager.getChildAt(0).findViewById(R.id.recycler);
        await(() -> courses.getChildCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(2, courses.getAdapter().getItemCount());
        assertEquals("Optics", ((TextView) courses.getChildAt(0).findViewById(R.id.name)).getText().toString());

        courses.getChildAt(1).findViewById(R.id.course_cardview).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("8", opened.getStringExtra("courseid"));

        courses.getChildAt(0).findViewById(R.id.course_cardview).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(true, sheet.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // "Have a coupon?" shows the coupon entry.
        sheet.findViewById(R.id.apply_coupon).performClick();
        assertEquals(android.view.View.VISIBLE, sheet.findViewById(R.id.coupon_layout).getVisibility());
    }

    @Test
    public void callBackRequestNeedsATenDigitPhone() {
        GoogleDriveCourseActivity activity = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().get();
        activity.findViewById(R.id.requestButton).performClick();
        android.widget.EditText phone = activity.requestDialog.findViewById(R.id.phoneInput);
        activity.requestDialog.findViewById(R.id.submitButton).performClick();
        assertEquals("Please Enter your phone number to continue", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(true, activity.requestDialog.isShowing());
        phone.setText("9876543210");
        activity.requestDialog.findViewById(R.id.submitButton).performClick();
        assertEquals("Your Request is successfully Submitted", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(false, activity.requestDialog.isShowing());
    }
}
