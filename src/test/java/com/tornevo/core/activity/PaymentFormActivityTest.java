package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.app.sankalpclasses.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiHost;
import app.utils.AppUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentFormActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"discounts\":[{\"coupon_code\":\"SAVE100\",\"couponCode\":\"SAVE100\",\"discountAmount\":\"100\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        // As the cart's buy button does: the order and its price details go through the preferences.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("CURRENT_ORDER_MODEL", "{\"itemId\":11,\"installmentNo\":\"0\",\"itemType\":1,\"price\":\"1000\","
                        + "\"studyMaterialSelected\":\"0\",\"bookSelected\":\"0\",\"itemName\":\"Physics\"}")
                .putString("PAYMENT_DETAILS_MODEL", "{\"priceKicker\":\"incl. GST\",\"priceWithoutGst\":\"847\",\"image\":\"\"}")
                .apply();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static PaymentFormActivity fill(String address, String pincode) {
        PaymentFormActivity activity = Robolectric.buildActivity(PaymentFormActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.nameInput)).setText("Asha");
        ((EditText) activity.findViewById(R.id.phoneInput)).setText("9876543210");
        ((EditText) activity.findViewById(R.id.addressInput)).setText(address);
        ((EditText) activity.findViewById(R.id.cityInput)).setText("Delhi");
        ((Spinner) activity.findViewById(R.id.stateSpinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.pincodeInput)).setText(pincode);
        activity.findViewById(R.id.payButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aCouponLowersTheTotalAndPayCreatesTheOrder() throws Exception {
        PaymentFormActivity activity = fill("12 Park Street", "110001");
        assertTrue(ShadowToast.getTextOfLatestToast() + " / " + activity.selectedState,
                activity.paymentDialog != null && activity.paymentDialog.isShowing());
        assertEquals("₹ 1000", activity.paymentsBinding.totalPrice.getText().toString());

        activity.paymentsBinding.couponInput.setText("SAVE100");
        activity.paymentsBinding.applyCouponButton.performClick();
        for (int i = 0; i < 100 && !"₹ 900".contentEquals(activity.paymentsBinding.totalPrice.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("₹ 900", activity.paymentsBinding.totalPrice.getText().toString());

        activity.paymentsBinding.payButton.performClick();
        for (int i = 0; i < 100 && backend.records("orders").size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JsonObject order = backend.records("orders").get(0).getAsJsonObject();
        assertEquals("SAVE100", order.get("coupon_code").getAsString());
        assertEquals("11", order.get("itemid").getAsString());
    }

    @Test
    public void emptyAddressAndShortPincodeShowTheirMessages() {
        PaymentFormActivity activity = fill("", "110001");
        assertEquals("Invalid Address", ShadowToast.getTextOfLatestToast());
        activity = fill("12 Park Street", "11000");
        assertEquals("Invalid Pincode", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.paymentDialog == null);
    }
}
