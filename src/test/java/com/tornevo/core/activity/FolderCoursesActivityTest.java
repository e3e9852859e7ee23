package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.tornevo.core.model.CourseModel;

import app.api.ApiHost;
import app.ui.FolderCoursesFragment;
import app.ui.list.CourseListAdapter;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FolderCoursesActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view-model factory keeps the first test's application: each test gets its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"discounts\": [{\"coupon_code\": \"SAVE100\", \"item_id\": \"31\","
                + " \"couponCode\": \"SAVE100\", \"discountAmount\": \"100\", \"couponMessage\": \"100 off\"}],"
                + " \"folderCourses\": ["
                + "{\"id\": \"31\", \"courseName\": \"Polity Folder Course\", \"price\": \"999\", \"isPaid\": \"0\","
                + " \"pricingPlans\": [{\"id\": \"1\", \"price\": \"999\", \"validity\": \"6\"},"
                + " {\"id\": \"2\", \"price\": \"1499\", \"validity\": \"12\"}],"
                + " \"upSellModelList\": [{\"id\": \"41\", \"title\": \"Polity Book\", \"price\": \"300\", \"discountPrice\": \"200\"}]},"
                + "{\"id\": \"32\", \"courseName\": \"History Folder Course\", \"price\": \"799\", \"isPaid\": \"1\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private FolderCoursesActivity activity;

    private RecyclerView openList() throws Exception {
        activity = Robolectric.buildActivity(FolderCoursesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.course_recycler);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The rows end with the loading row that the scroll to the end added.
        List<CourseModel> rows = new ArrayList<>(((CourseListAdapter) list.getAdapter()).courses);
        rows.removeIf(Objects::isNull);
        assertEquals(2, rows.size());
        layOut(list);
        return list;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listsTheFolderCoursesAndRoutesByPurchase() throws Exception {
        RecyclerView list = openList();
        assertEquals("Polity Folder Course", ((TextView) list.getChildAt(0).findViewById(R.id.course_name)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.paid_button).getVisibility());

        list.getChildAt(0).findViewById(R.id.secondary_button).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderCourseDetailActivity.class.getName(), details.getComponent().getClassName());

        list.getChildAt(1).findViewById(R.id.paid_button).performClick();
        Intent contents = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), contents.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPullToRefreshListsTheFolderCoursesAgain() throws Exception {
        RecyclerView list = openList();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        for (int i = 0; i < 100 && ((CourseListAdapter) list.getAdapter()).courses.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<CourseModel> rows = new ArrayList<>(((CourseListAdapter) list.getAdapter()).courses);
        rows.removeIf(Objects::isNull);
        assertEquals(2, rows.size());
        assertEquals("Polity Folder Course", rows.get(0).getCourseName());
    }

    @Test
    public void buyingTakesAPlanAndAnUpSellToTheUnpaidPaymentSheet() throws Exception {
        RecyclerView list = openList();
        list.getChildAt(0).findViewById(R.id.action_button).performClick();
        FolderCoursesFragment fragment = (FolderCoursesFragment) activity.getSupportFragmentManager().findFragmentByTag("FolderCoursesFragment");

        RecyclerView plans = find(fragment.pricingPlansDialog.getWindow().getDecorView(), RecyclerView.class);
        layOut(plans);
        assertEquals(2, plans.getChildCount());
        plans.getChildAt(1).performClick();
        assertEquals("2", activity.getSharedPreferences("login-check", 0).getString("COURSE_SELECTED_PRICE_PLAN_ID", null));

        RecyclerView upSells = fragment.upSellBinding.upSellRecycler;
        layOut(upSells);
        find(upSells.getChildAt(0), CheckBox.class).setChecked(true);
        // The up-sell total is the course's price with the item's discount price.
        assertEquals("Total Price : \u20b9 1199", fragment.upSellBinding.totalPrice.getText().toString());

        fragment.upSellBinding.proceedButton.performClick();
        assertTrue(fragment.paymentDialog.isShowing());
        assertEquals("{\"41\":\"200\"}", activity.getSharedPreferences("login-check", 0).getString("COURSE_UPSELL_ITEMS", null));

        fragment.paymentsBinding.payButton.performClick();
        for (int i = 0; i < 100 && backend.records("orders").size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("31", backend.records("orders").get(0).getAsJsonObject().get("itemid").getAsString());
        // The order goes to the gateway's checkout; nothing marks the course bought.
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, backend.records("myCourses").size());
        assertEquals("0", backend.records("folderCourses").get(0).getAsJsonObject().get("isPaid").getAsString());
    }

    @Test
    public void theDetailsBuyOffersThePlansAndChargesThePlanLessTheCoupon() throws Exception {
        openList().getChildAt(0).findViewById(R.id.secondary_button).performClick();
        FolderCourseDetailActivity detail = Robolectric.buildActivity(FolderCourseDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.buyButton).performClick();
        RecyclerView plans = find(detail.pricingPlansDialog.getWindow().getDecorView(), RecyclerView.class);
        layOut(plans);
        plans.getChildAt(1).performClick();
        detail.paymentsBinding.couponCode.setText("SAVE100");
        detail.paymentsBinding.applyCouponButton.performClick();
        for (int i = 0; i < 100 && !"₹ 1399".contentEquals(detail.paymentsBinding.totalPrice.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("₹ 1399", detail.paymentsBinding.totalPrice.getText().toString());

        detail.paymentsBinding.payButton.performClick();
        for (int i = 0; i < 100 && shadowOf(detail).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2", backend.records("orders").get(0).getAsJsonObject().get("pricing_plan_id").getAsString());
        assertEquals("SAVE100", backend.records("orders").get(0).getAsJsonObject().get("coupon_code").getAsString());
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra("OPTIONS").contains("\"amount\":139900"));
    }

    @Test
    public void aCouponIsCheckedWithTheServerOnThePaymentSheet() throws Exception {
        RecyclerView list = openList();
        list.getChildAt(0).findViewById(R.id.action_button).performClick();
        FolderCoursesFragment fragment = (FolderCoursesFragment) activity.getSupportFragmentManager().findFragmentByTag("FolderCoursesFragment");
        RecyclerView plans = find(fragment.pricingPlansDialog.getWindow().getDecorView(), RecyclerView.class);
        layOut(plans);
        plans.getChildAt(0).performClick();
        fragment.upSellBinding.proceedButton.performClick();

        fragment.paymentsBinding.checkoutButton.performClick();
        assertEquals(activity.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());

        fragment.paymentsBinding.couponField.setText("SAVE100");
        fragment.paymentsBinding.checkoutButton.performClick();
        TextView message = fragment.paymentsBinding.discountMessage;
        for (int i = 0; i < 100 && message.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.coupon_applied_successfully) + " - 100 off", message.getText().toString());
    }
}
