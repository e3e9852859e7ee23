package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CourseInstallmentActivityTest {

    private CourseInstallmentActivity open() {
        return open("{\"insNo\":2,\"insAmount\":\"1500\",\"insIspaid\":0,\"insCanselect\":1},"
                + "{\"insNo\":1,\"insAmount\":\"1000\",\"insIspaid\":1,\"insCanselect\":1}");
    }

    private CourseInstallmentActivity open(String installments) {
        // As the purchased course's buy button does: the course goes through the preferences.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("COURSE_INSTALLMENT_MODEL",
                "{\"id\":\"7\",\"courseName\":\"Physics\",\"installationModels\":[" + installments + "]}").apply();
        CourseInstallmentActivity activity = Robolectric.buildActivity(CourseInstallmentActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return activity;
    }

    private static View row(CourseInstallmentActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.list)).getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void listsInstallmentsByNumberAndPaysTheDueOne() {
        CourseInstallmentActivity activity = open();
        assertEquals("Physics", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("1", ((TextView) row(activity, 0).findViewById(R.id.row_title)).getText().toString());
        assertEquals("2", ((TextView) row(activity, 1).findViewById(R.id.row_title)).getText().toString());

        row(activity, 1).performClick();
        activity.findViewById(R.id.payButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.bottomSheetDialog.isShowing());
        assertEquals("1500", activity.paymentDialogBinding.totalPrice.getText().toString());
    }

    @Test
    public void unselectingAMiddleInstallmentUnselectsTheLaterOnesToo() {
        CourseInstallmentActivity activity = open("{\"insNo\":1,\"insAmount\":\"1000\",\"insIspaid\":0,\"insCanselect\":1},"
                + "{\"insNo\":2,\"insAmount\":\"1500\",\"insIspaid\":0,\"insCanselect\":1},"
                + "{\"insNo\":3,\"insAmount\":\"2000\",\"insIspaid\":0,\"insCanselect\":1}");
        for (int i = 0; i < 3; i++) {
            row(activity, i).performClick();
        }
        row(activity, 1).performClick();
        assertEquals(1, activity.selectedInstallments.size());
        assertEquals(1, activity.selectedInstallments.get(0).getInsNo());
    }

    @Test
    public void aPaidInstallmentIsNotSelected() {
        CourseInstallmentActivity activity = open();
        row(activity, 0).performClick();
        assertTrue(activity.selectedInstallments.isEmpty());
    }
}
