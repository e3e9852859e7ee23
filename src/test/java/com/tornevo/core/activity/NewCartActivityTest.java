package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiHost;
import app.utils.AppUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NewCartActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"testSeries\": ["
                + "{\"id\": \"1\", \"title\": \"Algebra series\", \"isPaid\": \"0\", \"offerPrice\": \"499\", \"logo\": \"\", \"totalTestTitle\": \"3\"},"
                + "{\"id\": \"2\", \"title\": \"Reasoning series\", \"isPaid\": \"0\", \"offerPrice\": \"399\", \"logo\": \"\", \"totalTestTitle\": \"2\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        // The server's configuration as the app keeps it: the cart and the payment form are on.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(com.paytm.pgsdk.AppSettings.CONFIGURATION, "{\"basic\":{\"CART\":\"1\",\"PAYMENT_FORM\":\"1\"}}").apply();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void twoSeriesInTheCartShowTheirTotalAndOneIsPaidThroughTheForm() throws Exception {
        TestSeriesActivity series = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView list = series.findViewById(R.id.test_series_list);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getChildCount() < 2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.getChildAt(0).findViewById(R.id.action_layout).performClick();
        list.getChildAt(1).findViewById(R.id.action_layout).performClick();

        NewCartActivity cart = Robolectric.buildActivity(NewCartActivity.class).setup().get();
        ViewGroup rows = cart.findViewById(R.id.cartList);
        assertEquals(2, rows.getChildCount());
        assertEquals("Reasoning series", ((TextView) rows.getChildAt(1).findViewById(R.id.titleText)).getText().toString());
        assertEquals("Total: ₹ 898", ((TextView) cart.findViewById(R.id.totalText)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.checkoutButton).performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(PaymentFormActivity.class.getName(), next.getComponent().getClassName());

        PaymentFormActivity form = Robolectric.buildActivity(PaymentFormActivity.class, next).setup().get();
        assertEquals("499", ((TextView) form.findViewById(R.id.priceText)).getText().toString());
        ((EditText) form.findViewById(R.id.nameInput)).setText("Asha");
        ((EditText) form.findViewById(R.id.phoneInput)).setText("9876543210");
        ((EditText) form.findViewById(R.id.addressInput)).setText("12 Park Street");
        ((EditText) form.findViewById(R.id.cityInput)).setText("Delhi");
        ((Spinner) form.findViewById(R.id.stateSpinner)).setSelection(1);
        ((EditText) form.findViewById(R.id.pincodeInput)).setText("110001");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.payButton).performClick();
        form.paymentsBinding.payButton.performClick();
        for (int i = 0; i < 100 && shadowOf(form).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1", backend.records("orders").get(0).getAsJsonObject().get("itemid").getAsString());
        assertEquals(49900, JsonParser.parseString(shadowOf(form).getNextStartedActivity().getStringExtra("OPTIONS"))
                .getAsJsonObject().get("amount").getAsInt());
    }
}
