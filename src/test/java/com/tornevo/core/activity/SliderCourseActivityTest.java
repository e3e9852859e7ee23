package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiHost;
import app.databinding.PaymentsBinding;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SliderCourseActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"courses\":[{\"id\":\"21\",\"courseName\":\"Maths Crash Course\","
                + "\"price\":\"2000\",\"courseDescription\":\"Forty live classes\",\"installmentAmount\":\"800\","
                + "\"pricingPlans\":[{\"id\":\"1\",\"price\":\"2000\"},{\"id\":\"2\",\"price\":\"3000\"}]}],"
                + "\"discounts\":[{\"couponCode\":\"TEST10\",\"discountAmount\":\"300\",\"couponMessage\":\"300 off\"}],"
                + "\"payLaterPages\":[{\"item_id\":\"21\",\"url\":\"http://127.0.0.1/later/21\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The promoted course's page, as a home slider opens it. */
    private static SliderCourseActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SliderCourseActivity.class)
                .putExtra("id", "21").putExtra("is_notification", false);
        SliderCourseActivity activity = Robolectric.buildActivity(SliderCourseActivity.class, intent).setup().get();
        TextView name = (TextView) activity.binding.courseName;
        await(() -> "Maths Crash Course".contentEquals(name.getText()));
        return activity;
    }

    /** Buy, then the given pricing plan: the payment sheet opens. */
    private static PaymentsBinding buy(SliderCourseActivity activity, int plan) {
        activity.binding.buyButton.performClick();
        RecyclerView plans = activity.bottomDialog.findViewById(R.id.pricing_plans_list);
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        plans.layout(0, 0, 1080, 2000);
        plans.getChildAt(plan).performClick();
        return activity.priceDialogBinding;
    }

    @Test
    public void planTwoWithACouponOrdersThePlanAndOpensTheCheckoutAtTheLoweredPrice() throws Exception {
        SliderCourseActivity activity = open();
        // An upsell ticked on another course's sheet is not ordered with this one.
        activity.prefs.edit().putString("COURSE_UPSELL_ITEMS", "{\"51\":\"299\"}").apply();
        PaymentsBinding sheet = buy(activity, 1);
        assertEquals("₹ 3000", sheet.totalPrice.getText().toString());
        // The sheet shows the buttons its code wires, not those of the other sheets.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, sheet.payButton.getVisibility());
        assertEquals(View.GONE, sheet.payNowButton.getVisibility());
        sheet.applyCouponButton.performClick();
        assertEquals(activity.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        sheet.couponInput.setText("TEST10");
        sheet.applyCouponButton.performClick();
        await(() -> "₹ 2700".contentEquals(sheet.totalPrice.getText()));
        assertEquals("₹ 2700", sheet.totalPrice.getText().toString());
        assertTrue(sheet.discountMessage.getText().toString().endsWith("300 off"));

        sheet.payButton.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        JsonObject order = backend.records("orders").get(0).getAsJsonObject();
        assertEquals("21", order.get("itemid").getAsString());
        assertEquals("2", order.get("pricing_plan_id").getAsString());
        assertEquals("TEST10", order.get("coupon_code").getAsString());
        assertEquals("", order.get("upsell_items").getAsString());
        JsonObject checkout = JsonParser.parseString(shadowOf(activity).getNextStartedActivity().getStringExtra("OPTIONS")).getAsJsonObject();
        assertEquals(270000, checkout.get("amount").getAsInt());
        assertEquals(order.get("id").getAsString(), checkout.get("order_id").getAsString());
    }

    @Test
    public void aCancelledCheckoutBuysNothingWhileAPaidOneIsRecordedAndListedInMyCourses() throws Exception {
        SliderCourseActivity activity = open();
        buy(activity, 1).payButton.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        shadowOf(activity).getNextStartedActivity();
        activity.onPaymentError(com.razorpay.Checkout.PAYMENT_CANCELED, "Payment cancelled");
        assertEquals(activity.getString(R.string.transaction_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.records("myCourses").size());

        // Only this call stands for the gateway taking the payment.
        activity.onPaymentSuccess("pay_7");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject bought = backend.records("allPurchases").get(0).getAsJsonObject();
        assertEquals("pay_7", bought.get("transactionid").getAsString());
        assertEquals("3000", bought.get("amount").getAsString());
        assertEquals("2", bought.get("pricing_plan_id").getAsString());
        java.util.List<com.tornevo.core.model.CourseModel> mine = app.api.SessionApiClient.getInstance(activity).getService()
                .getMyCourses(app.utils.UserSession.getInstance().getUserId()).execute().body().getData();
        assertEquals("Maths Crash Course", mine.get(0).getCourseName());
        assertEquals("21", mine.get(0).getId());
    }

    @Test
    public void theInstallmentReachesThePayLaterPageOfTheCourse() throws Exception {
        SliderCourseActivity activity = open();
        buy(activity, 0).installmentButton.performClick();
        activity.sliderCourseInstallmentAlert.findViewById(R.id.continue_button).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("http://127.0.0.1/later/21", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        JsonObject transaction = backend.records("transactions").get(0).getAsJsonObject();
        assertEquals("800", transaction.get("amount").getAsString());
        assertEquals("1", transaction.get("item_type").getAsString());
    }

    @Test
    public void showsThePromotedCourseAndSendsATenDigitDemoRequest() throws Exception {
        SliderCourseActivity activity = open();
        TextView name = (TextView) activity.binding.courseName;
        assertEquals("Maths Crash Course", name.getText().toString());
        assertEquals("2000", ((TextView) activity.binding.coursePrice).getText().toString());
        await(() -> backend.records("leads").size() > 0);
        assertEquals("21", backend.records("leads").get(0).getAsJsonObject().get("itemid").getAsString());

        activity.binding.requestDemoButton.performClick();
        activity.phoneInput.setText("987654321");
        activity.submitRequestButton.performClick();
        assertEquals(activity.getString(R.string.please_enter_10_digit_number), ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.records("demoRequests").size());

        activity.phoneInput.setText("9876543210");
        activity.submitRequestButton.performClick();
        await(() -> activity.verifyDemoDialog.isShowing());
        JsonObject request = backend.records("demoRequests").get(0).getAsJsonObject();
        assertEquals("9876543210", request.get("phone").getAsString());
        assertEquals("21", request.get("itemid").getAsString());
        assertTrue(activity.verifyDemoDialog.isShowing());
    }
}
