package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.model.ProductDataItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.api.ApiHost;
import app.api.SessionApiClient;
import app.ui.StoreCheckoutFragment;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        backend = BackendServer.start("{\"pincodes\": [{\"pincode\": \"110001\"}], \"products\": ["
                + "{\"id\": \"7\", \"title\": \"Maths book\", \"price\": \"350\"}, {\"id\": \"8\", \"title\": \"GK book\", \"price\": \"150\"}],"
                + " \"discounts\": [{\"coupon_code\": \"BOOK30\", \"item_id\": \"12\", \"couponMessage\": \"30 off\", \"discountAmount\": \"30\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString("userid", "7").putString("name", "Asha").commit();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void checksThePincodeAndPaysForTheBook() throws Exception {
        ProductDataItem book = new Gson().fromJson("{\"id\": \"12\", \"title\": \"Physics guide\", \"price\": \"350\","
                + " \"status\": \"1\"}", ProductDataItem.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("data", book);
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        assertEquals("Physics guide", ((TextView) activity.findViewById(R.id.parts_name)).getText().toString());

        activity.findViewById(R.id.parts_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StoreCheckoutFragment checkout = (StoreCheckoutFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        View form = checkout.requireView();

        type(form, R.id.userPinCode, "11000");
        form.findViewById(R.id.verify_pincode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(checkout.checkoutEnabled);

        type(form, R.id.userPinCode, "110001");
        form.findViewById(R.id.verify_pincode).performClick();
        await(() -> checkout.checkoutEnabled);
        assertTrue(checkout.checkoutEnabled);

        type(form, R.id.userName, "Asha Rao");
        type(form, R.id.userPhone, "9876543210");
        type(form, R.id.userPhone2, "9876543211");
        type(form, R.id.userAddress, "12 Park Street");
        type(form, R.id.userCity, "Delhi");
        type(form, R.id.userPost, "Connaught Place");
        type(form, R.id.landMarkEt, "Near the metro");
        ((Spinner) form.findViewById(R.id.userState)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.checkOutBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        type(sheet.findViewById(android.R.id.content), R.id.coupon_text, "BOOK30");
        sheet.findViewById(R.id.submit_coupon).performClick();
        TextView couponMessage = sheet.findViewById(R.id.coupon_message);
        await(() -> couponMessage.getText().length() > 0);
        assertEquals("Coupon applied successfully - 30 off", couponMessage.getText().toString());
        sheet.findViewById(R.id.razorpay_layout).performClick();
        await(() -> backend.records("orders").size() == 1);
        assertEquals("12", backend.records("orders").get(0).getAsJsonObject().get("itemid").getAsString());
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().startsWith("com.razorpay"));
        JsonObject delivery = backend.records("storeOrders").get(0).getAsJsonObject();
        assertEquals("12", delivery.get("product_id").getAsString());
        assertEquals("12 Park Street", delivery.get("address").getAsString());
        assertEquals("110001", delivery.get("pincode").getAsString());
    }

    @Test
    public void aPincodeCheckAnsweredAfterTheBuyerLeftIsTakenQuietly() throws Exception {
        ProductDataItem book = new Gson().fromJson("{\"id\": \"12\", \"title\": \"Physics guide\", \"price\": \"350\","
                + " \"status\": \"1\"}", ProductDataItem.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("data", book);
        org.robolectric.android.controller.ActivityController<StoreActivity> controller = Robolectric.buildActivity(StoreActivity.class, intent).setup();
        controller.get().findViewById(R.id.parts_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StoreCheckoutFragment checkout = (StoreCheckoutFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.frame);
        type(checkout.requireView(), R.id.userPinCode, "110001");
        checkout.requireView().findViewById(R.id.verify_pincode).performClick();
        // The buyer leaves the store before the server answers.
        controller.pause().stop().destroy();
        await(() -> checkout.checkoutEnabled);
        assertTrue(checkout.checkoutEnabled);
    }

    @Test
    public void theStoreListsTheServersProductsAndOneOpensByItsId() throws Exception {
        // Drawer "My Books" opens the store without a product.
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        assertEquals("GK book", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        list.getChildAt(1).findViewById(R.id.cardLayout).performClick();
        assertEquals("8", ((ProductDataItem) shadowOf(store).getNextStartedActivity().getSerializableExtra("data")).getId());

        // A store slider sends the product's id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("id", "7");
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.parts_name);
        await(() -> name.getText().length() > 0);
        assertEquals("Maths book", name.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.parts_buy).getVisibility());
    }
}
