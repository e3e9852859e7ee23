package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.api.ApiHost;
import app.ui.TrendingFragment;
import app.utils.AppUtils;
import backend.BackendServer;

/** The subscription courses screen: a tab per category that has courses, each listing its own. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionCoursesActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        String courses = "[{\"id\": \"1\", \"courseName\": \"SSC Maths\", \"examCategory\": \"SSC\", \"price\": \"499\"},"
                + " {\"id\": \"2\", \"courseName\": \"Bank PO\", \"examCategory\": \"BANK\", \"price\": \"599\"}]";
        backend = BackendServer.start("{\"subscriptionCourses\": " + courses + ", \"courses\": " + courses + "}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        // The categories the app keeps from its course screens.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("COURSE_CATEGORIES_LIST",
                "[{\"examCategory\": \"SSC\"}, {\"examCategory\": \"BANK\"}]").apply();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static ListView page(SubscriptionCoursesActivity activity) throws InterruptedException {
        ListView list = null;
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = activity.findViewById(R.id.view_pager);
            if (pager.getAdapter() != null && pager.getAdapter().getCount() > 1) {
                pager.setCurrentItem(1);
                TrendingFragment tab = (TrendingFragment) activity.getSupportFragmentManager().getFragments().get(0)
                        .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof TrendingFragment).findFirst().orElse(null);
                list = tab == null ? null : tab.listView;
                if (list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0) {
                    return list;
                }
            }
        }
        return list;
    }

    @Test
    public void aCategoryTabListsItsOwnCoursesAlsoOnceTheSystemRecreatedIt() throws Exception {
        ActivityController<SubscriptionCoursesActivity> controller = Robolectric.buildActivity(SubscriptionCoursesActivity.class).setup();
        ListView list = page(controller.get());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("SSC Maths", list.getAdapter().getItem(0));

        list = page(controller.recreate().get());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("SSC Maths", list.getAdapter().getItem(0));
    }
}
