package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.api.ApiHost;
import app.ui.MyCourseFragment;
import app.ui.MyPurchasesFragment;
import app.utils.AppUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyPurchaseActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        StringBuilder courses = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            courses.append(i > 1 ? "," : "").append("{\"userid\":\"5\",\"id\":\"").append(100 + i)
                    .append("\",\"courseName\":\"Course ").append(i).append("\",\"isPaid\":\"1\",\"price\":\"999\"}");
        }
        courses.append(",{\"userid\":\"6\",\"id\":\"200\",\"courseName\":\"Someone else's\",\"isPaid\":\"1\"}");
        backend = BackendServer.start("{\"myCourses\":[" + courses + "], \"myTestSeries\": [{\"id\": \"2\", \"title\": \"Bank set\", \"isPaid\": \"1\", \"totalTestTitle\": \"3\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        // The signed-in user, and the server's configuration as the app keeps it: purchases in tabs.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("userid", "5").putString("token", "t5")
                .putString(com.paytm.pgsdk.AppSettings.CONFIGURATION, "{\"basic\":{\"SEPARATE_PURCHASES_IN_MY_PURCHASES\":\"1\"}}")
                .apply();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static MyCourseFragment myCourses(MyPurchaseActivity activity) {
        MyPurchasesFragment purchases = (MyPurchasesFragment) activity.getSupportFragmentManager().findFragmentByTag("MyPurchasesFragment");
        for (Fragment fragment : purchases.getChildFragmentManager().getFragments()) {
            if (fragment instanceof MyCourseFragment) return (MyCourseFragment) fragment;
        }
        return null;
    }

    @Test
    public void myCoursesShowTenThenTheRestOnScrollAndOpenOne() throws Exception {
        MyPurchaseActivity activity = Robolectric.buildActivity(MyPurchaseActivity.class).setup().get();
        for (int i = 0; i < 100 && (myCourses(activity) == null || myCourses(activity).adapter == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        MyCourseFragment fragment = myCourses(activity);
        assertNotNull(fragment);
        assertEquals(10, fragment.adapter.getItemCount());

        RecyclerView list = fragment.binding.courseList;
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(12, fragment.adapter.getItemCount());
        assertEquals("Course 12", fragment.adapter.items.get(11).getCourseName());

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("courseid"));
    }

    @Test
    public void theTestSeriesTabListsTheBoughtSeriesAndOneOpensItsTests() throws Exception {
        MyPurchaseActivity activity = Robolectric.buildActivity(MyPurchaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView[] list = new RecyclerView[1];
        for (int i = 0; i < 100 && (list[0] == null || list[0].getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            MyPurchasesFragment purchases = (MyPurchasesFragment) activity.getSupportFragmentManager().findFragmentByTag("MyPurchasesFragment");
            for (Fragment fragment : purchases.getChildFragmentManager().getFragments()) {
                if (fragment instanceof app.ui.MyTestSeriesFragment) list[0] = fragment.getView().findViewById(R.id.test_series_list);
            }
        }
        assertEquals("Bank set", ((android.widget.TextView) list[0].getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("3 Tests", ((android.widget.TextView) list[0].getChildAt(0).findViewById(R.id.test_count)).getText().toString());
        // The list shows without the empty words shown while it loaded.
        assertEquals(android.view.View.GONE, ((android.view.View) list[0].getParent().getParent()).findViewById(R.id.no_test_series_layout).getVisibility());
        list[0].getChildAt(0).findViewById(R.id.item_layout).performClick();
        assertEquals(NewTestTitleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void asOneListPurchasesComeFromTheServersPurchasesOfTheUser() throws Exception {
        backend.records("allPurchases").add(com.google.gson.JsonParser.parseString("{\"userid\":\"5\",\"id\":\"101\",\"courseName\":\"Course 1\",\"extendedValidity\":\"6\",\"extendedValidityPrice\":\"499\"}"));
        backend.records("allPurchases").add(com.google.gson.JsonParser.parseString("{\"userid\":\"6\",\"id\":\"200\",\"courseName\":\"Someone else's\"}"));
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(com.paytm.pgsdk.AppSettings.CONFIGURATION, "{\"basic\":{\"SEPARATE_PURCHASES_IN_MY_PURCHASES\":\"0\"}}").apply();
        MyPurchaseActivity activity = Robolectric.buildActivity(MyPurchaseActivity.class).setup().get();
        MyPurchasesFragment purchases = (MyPurchasesFragment) activity.getSupportFragmentManager().findFragmentByTag("MyPurchasesFragment");
        for (int i = 0; i < 100 && purchases.binding.recyclerList.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, purchases.purchasedCourseAdapter.items.size());
        assertEquals("Course 1", ((com.tornevo.core.model.PurchasedCourseModel) purchases.purchasedCourseAdapter.items.get(0)).getCourseName());
        // Extending the course's validity pays its extension price on the extension's own order.
        purchases.binding.recyclerList.measure(0, 0);
        purchases.binding.recyclerList.layout(0, 0, 480, 1600);
        assertEquals("Extend by 6 months for ₹ 499", ((android.widget.TextView) purchases.binding.recyclerList.getChildAt(0).findViewById(R.id.ebook_buy)).getText().toString());
        purchases.binding.recyclerList.getChildAt(0).findViewById(R.id.ebook_buy).performClick();
        activity.paymentBinding.payButton.performClick();
        for (int i = 0; i < 100 && backend.records("orders").size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1", backend.records("orders").get(0).getAsJsonObject().get("is_extended").getAsString());
    }

    @Test
    public void asOneListNoPurchasesSaySo() throws Exception {
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(com.paytm.pgsdk.AppSettings.CONFIGURATION, "{\"basic\":{\"SEPARATE_PURCHASES_IN_MY_PURCHASES\":\"0\"}}").apply();
        MyPurchaseActivity activity = Robolectric.buildActivity(MyPurchaseActivity.class).setup().get();
        for (int i = 0; i < 100 && activity.findViewById(R.id.bottom_layout).getVisibility() != android.view.View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.no_data_text).getVisibility());
    }

    @Test
    public void aUserWithoutCoursesSeesTheNoCourseLayoutNotTheNetworkOne() throws Exception {
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("userid", "8").apply();
        BottomMyCourseActivity activity = Robolectric.buildActivity(BottomMyCourseActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        MyCourseFragment fragment = (MyCourseFragment) activity.getSupportFragmentManager().findFragmentByTag("MyCourseFragment");
        assertEquals(android.view.View.VISIBLE, fragment.binding.noCourseLayout.getVisibility());
        assertEquals(android.view.View.GONE, fragment.binding.noNetworkLayout.getVisibility());
    }
}
