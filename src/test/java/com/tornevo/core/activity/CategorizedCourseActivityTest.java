package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiHost;
import app.ui.CourseSubCategoryListFragment;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CategorizedCourseActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view-model factory keeps the first test's application: each test gets its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"courses\": [{\"id\": \"41\", \"courseName\": \"Banking EMI Batch\","
                + " \"price\": \"EMI - 499\", \"isPaid\": \"0\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void aCourseSoldInInstallmentsOpensItsPaymentSheetAtItsPriceAndPaysIt() throws Exception {
        CategorizedCourseActivity activity = Robolectric.buildActivity(CategorizedCourseActivity.class).setup().get();
        CourseSubCategoryListFragment fragment = null;
        for (int i = 0; i < 100 && (fragment == null || fragment.recyclerView.getAdapter() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            fragment = (CourseSubCategoryListFragment) activity.getSupportFragmentManager().findFragmentByTag("CourseSubCategoryListFragment");
        }
        RecyclerView list = fragment.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(0).findViewById(R.id.row_layout).performClick();
        assertEquals("₹ 499", activity.priceDialogBinding.totalPrice.getText().toString());
        activity.priceDialogBinding.payButton.performClick();
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("41", backend.records("orders").get(0).getAsJsonObject().get("itemid").getAsString());
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("OPTIONS").contains("\"amount\":49900"));
    }
}
