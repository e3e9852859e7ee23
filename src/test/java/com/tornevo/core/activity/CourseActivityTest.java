package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.api.ApiHost;
import app.ui.AllCourseFragment;
import app.ui.VideoCourseDetailFragment;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view-model factory keeps the first test's application: each test gets its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"courses\": ["
                + "{\"id\": \"11\", \"courseName\": \"SSC Maths\", \"examCategory\": \"SSC\", \"price\": \"499\", \"isPaid\": \"0\"},"
                + "{\"id\": \"12\", \"courseName\": \"SSC English\", \"examCategory\": \"SSC\", \"price\": \"399\", \"isPaid\": \"0\"},"
                + "{\"id\": \"21\", \"courseName\": \"Bank PO\", \"examCategory\": \"BANK\", \"price\": \"599\", \"isPaid\": \"0\","
                + "\"pricingPlans\": [{\"id\": \"7\", \"price\": \"599\"}, {\"id\": \"8\", \"price\": \"899\"}],"
                + "\"upSellModelList\": [{\"id\": \"5\", \"title\": \"Mock pack\", \"discountPrice\": \"99\"}],"
                + "\"studyMaterial\": {\"title\": \"Notes book\", \"price\": \"300\", \"discountPrice\": \"200\"}},"
                + "{\"id\": \"22\", \"courseName\": \"Bank Clerk\", \"examCategory\": \"BANK\", \"price\": \"299\", \"isPaid\": \"0\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private CourseActivity activity;
    private AllCourseFragment fragment;

    private RecyclerView open(String filter) throws Exception {
        Intent intent = new Intent().putExtra("filter", filter);
        activity = Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
        fragment = (AllCourseFragment) activity.getSupportFragmentManager().findFragmentByTag("AllCourseFragment");
        View empty = (View) fragment.binding.emptyLayout;
        RecyclerView list = (RecyclerView) fragment.binding.courseRecycler;
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0)
                && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void aTappedCourseOpensItsDetailWhereThePlanUpsellAndBookLeadToTheirPriceAndPayOrdersThem() throws Exception {
        RecyclerView list = open("");
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("SSC Maths", ((TextView) list.getChildAt(0).findViewById(R.id.row_title)).getText().toString());
        list.getChildAt(2).findViewById(R.id.row_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseExploreActivity.class.getName(), next.getComponent().getClassName());

        CourseExploreActivity detail = Robolectric.buildActivity(CourseExploreActivity.class, next).setup().get();
        assertEquals(((TextView) list.getChildAt(2).findViewById(R.id.row_title)).getText().toString(),
                ((TextView) detail.findViewById(R.id.title)).getText().toString());
        VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("VideoCourseDetailFragment");
        fragment.binding.courseDetailBuy.performClick();
        laidOut(fragment.pricingPlansDialog.findViewById(R.id.pricing_plans_list)).getChildAt(1).performClick();
        RecyclerView upsells = laidOut(fragment.upSellDialog.findViewById(R.id.recycler_view));
        assertEquals("Mock pack", ((TextView) upsells.getChildAt(0).findViewById(R.id.title)).getText().toString());
        ((android.widget.CheckBox) upsells.getChildAt(0).findViewById(R.id.check_box)).setChecked(true);
        fragment.upSellDialog.findViewById(R.id.confirm_button).performClick();
        Dialog book = ShadowDialog.getLatestDialog();
        assertEquals("Notes book", ((TextView) book.findViewById(R.id.title)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, book.findViewById(R.id.buy_with_material_button).getVisibility());
        book.findViewById(R.id.add_button).performClick();
        assertEquals("₹ 998", fragment.paymentsBinding.totalPrice.getText().toString());
        fragment.paymentsBinding.payButton.performClick();
        for (int i = 0; i < 100 && shadowOf(detail).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        com.google.gson.JsonObject order = backend.records("orders").get(0).getAsJsonObject();
        assertEquals("8", order.get("pricing_plan_id").getAsString());
        assertEquals("5", order.get("upsell_items").getAsString());
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra("OPTIONS").contains("\"amount\":99800"));
    }

    @Test
    public void aCourseWithPaiseInItsPriceShowsItsDiscountFaqsFacultyAndUpsellTotal() throws Exception {
        backend.records("courses").add(com.google.gson.JsonParser.parseString("{\"id\": \"31\", \"courseName\": \"UPSC Prelims\","
                + " \"examCategory\": \"UPSC\", \"price\": \"499.50\", \"mrp\": \"999\", \"isPaid\": \"0\","
                + " \"upSellModelList\": [{\"id\": \"6\", \"title\": \"Map book\", \"discountPrice\": \"100\"}]}"));
        backend.records("faqs").add(com.google.gson.JsonParser.parseString(
                "{\"course_id\": \"31\", \"question\": \"Are classes live?\", \"answer\": \"Yes, every evening.\"}"));
        backend.records("faculties").add(com.google.gson.JsonParser.parseString("{\"course_id\": \"31\", \"name\": \"Meera Iyer\"}"));
        open("UPSC").getChildAt(0).findViewById(R.id.row_layout).performClick();
        CourseExploreActivity detail = Robolectric.buildActivity(CourseExploreActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("VideoCourseDetailFragment");
        assertEquals("50% off", fragment.binding.discountRange.getText().toString());
        RecyclerView faqs = (RecyclerView) fragment.binding.faqRecycler;
        for (int i = 0; i < 100 && (faqs.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View faq = laidOut(faqs).getChildAt(0);
        assertEquals("Are classes live?", ((TextView) faq.findViewById(R.id.row_title)).getText().toString());
        faq.findViewById(R.id.row_layout).performClick();
        assertEquals("Yes, every evening.", ((TextView) faq.findViewById(R.id.row_subtitle)).getText().toString());
        assertEquals(View.VISIBLE, faq.findViewById(R.id.row_subtitle).getVisibility());
        RecyclerView faculties = (RecyclerView) fragment.binding.facultyRecycler;
        for (int i = 0; i < 100 && (faculties.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View faculty = laidOut(faculties).getChildAt(0);
        assertEquals("Meera Iyer", ((TextView) faculty.findViewById(R.id.row_title)).getText().toString());
        fragment.binding.courseDetailBuy.performClick();
        RecyclerView upsells = laidOut(fragment.upSellDialog.findViewById(R.id.recycler_view));
        ((android.widget.CheckBox) upsells.getChildAt(0).findViewById(R.id.check_box)).setChecked(true);
        assertEquals("Total Price : ₹ 599.50", ((TextView) fragment.upSellDialog.findViewById(R.id.total_price_text)).getText().toString());
    }

    @Test
    public void aCourseSoldInInstallmentsOpensItsCategorizedPaymentSheetAtItsPriceAndPaysIt() throws Exception {
        backend.records("courses").add(com.google.gson.JsonParser.parseString("{\"id\": \"41\", \"courseName\": \"Banking EMI Batch\","
                + " \"price\": \"EMI - 499\", \"isPaid\": \"0\"}"));
        CategorizedCourseActivity categorized = Robolectric.buildActivity(CategorizedCourseActivity.class).setup().get();
        app.ui.CourseSubCategoryListFragment list = null;
        for (int i = 0; i < 100 && (list == null || list.recyclerView.getAdapter() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list = (app.ui.CourseSubCategoryListFragment) categorized.getSupportFragmentManager().findFragmentByTag("CourseSubCategoryListFragment");
        }
        laidOut(list.recyclerView).getChildAt(4).findViewById(R.id.row_layout).performClick();
        assertEquals("₹ 499", categorized.priceDialogBinding.totalPrice.getText().toString());
        categorized.priceDialogBinding.payButton.performClick();
        for (int i = 0; i < 100 && shadowOf(categorized).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("41", backend.records("orders").get(0).getAsJsonObject().get("itemid").getAsString());
        assertTrue(shadowOf(categorized).getNextStartedActivity().getStringExtra("OPTIONS").contains("\"amount\":49900"));
    }

    @Test
    public void aCategoryListsItsOwnCourses() throws Exception {
        RecyclerView list = open("BANK");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Bank PO", ((TextView) list.getChildAt(0).findViewById(R.id.row_title)).getText().toString());
    }

    @Test
    public void noCoursesOnTheServerShowsTheNoDataState() throws Exception {
        backend.records("courses").remove(3);
        backend.records("courses").remove(2);
        backend.records("courses").remove(1);
        backend.records("courses").remove(0);
        open("");
        assertEquals(View.VISIBLE, ((View) fragment.binding.emptyLayout).getVisibility());
    }
}
