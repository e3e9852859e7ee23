package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TestSeriesActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"testSeries\": ["
                + "{\"id\": \"1\", \"title\": \"Algebra series\", \"isPaid\": \"0\", \"offerPrice\": \"99\", \"price\": \"199\", \"logo\": \"\", \"installmentAmount\": \"49\", \"totalTestTitle\": \"3\"},"
                + "{\"id\": \"2\", \"title\": \"Empty series\", \"isPaid\": \"0\", \"totalTestTitle\": \"0\", \"totaltestpdf\": \"0\"}],"
                + " \"freeTestSeries\": [{\"id\": \"5\", \"title\": \"Papers 2023\", \"isPaid\": \"0\", \"offerPrice\": \"99\", \"logo\": \"\", \"totalTestTitle\": \"2\"}],"
                + "\"discounts\": [{\"couponCode\": \"TEST10\", \"discountAmount\": \"30\", \"couponMessage\": \"30 off\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void listsTheSeriesThatHoldTests() throws Exception {
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.test_series_list);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(true, texts.contains("Algebra series"));
        assertEquals(true, texts.contains("3 Tests"));
    }

    @Test
    public void buyOpensThePaymentSheetWhereACouponLowersThePriceAndPayCreatesAnOrder() throws Exception {
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.test_series_list);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.getChildAt(0).findViewById(R.id.action_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(true, sheet.isShowing());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.installment_button).getVisibility());
        sheet.findViewById(R.id.coupon_button).performClick();
        ((TextView) sheet.findViewById(R.id.coupon_input)).setText("TEST10");
        sheet.findViewById(R.id.apply_coupon_button).performClick();
        TextView total = sheet.findViewById(R.id.total_price);
        for (int i = 0; i < 100 && !"₹ 69".contentEquals(total.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("₹ 69", total.getText().toString());
        sheet.findViewById(R.id.pay_button).performClick();
        for (int i = 0; i < 100 && backend.records("orders").size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1", backend.records("orders").get(0).getAsJsonObject().get("itemid").getAsString());
        assertEquals("TEST10", backend.records("orders").get(0).getAsJsonObject().get("coupon_code").getAsString());
    }

    @Test
    public void previousYearsPapersListTheFreeSeriesWhoseCouponLowersThePriceAndOneOpensItsTests() throws Exception {
        PreviousYearsPaperActivity activity = Robolectric.buildActivity(PreviousYearsPaperActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.test_series_list);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Papers 2023", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        list.getChildAt(0).findViewById(R.id.action_layout).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.coupon_input)).setText("TEST10");
        sheet.findViewById(R.id.apply_coupon_button).performClick();
        TextView total = sheet.findViewById(R.id.total_price);
        for (int i = 0; i < 100 && !"₹ 69".contentEquals(total.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("₹ 69", total.getText().toString());
        sheet.dismiss();
        list.getChildAt(0).findViewById(R.id.item_layout).performClick();
        assertEquals(NewTestTitleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
