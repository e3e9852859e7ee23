/*
 * Handles clicks on a course item bound through CourseItemBinding2. The order of the constructor's
 * arguments picks the action. Mode 0 saves the course as JSON in shared preferences and then
 * starts CourseInstallmentActivity. Mode 1 passes the click on to the paid or not-paid button in
 * the same binding.
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.databinding.CourseItemBinding2;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener2 implements View.OnClickListener {
    public final int mode;

    public final CourseModel course;
    public final CourseItemBinding2 binding;

    /**
     * Putting the course first sets mode 1, which passes the click to a button.
     */
    public CourseClickListener2(CourseModel course, CourseItemBinding2 binding) {
        this.mode = 1;
        this.course = course;
        this.binding = binding;
    }

    /**
     * Putting the binding first sets mode 0, which opens the installment screen.
     */
    public CourseClickListener2(CourseItemBinding2 binding, CourseModel course) {
        this.mode = 0;
        this.binding = binding;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CourseClickListener2.openInstallments(this.binding, this.course, view);
                break;
            default:
                CourseClickListener2.clickCourseButton(this.course, this.binding, view);
                break;
        }
    }

    // Stores the course as JSON and opens the installment screen
    public static void openInstallments(CourseItemBinding2 binding, CourseModel course, View view) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(course, "$course");
        // apply() updates the in-memory preferences at once and writes to disk later. The next
        // screen can therefore read COURSE_INSTALLMENT_MODEL from the same preferences, as long as
        // this write comes before startActivity.
        AppUtils.getSharedPreferences(binding.rootLayout.getContext()).edit().putString("COURSE_INSTALLMENT_MODEL", new com.google.gson.Gson().toJson(course)).apply();
        binding.rootLayout.getContext().startActivity(new Intent(binding.rootLayout.getContext(), CourseInstallmentActivity.class));
    }

    // Forwards the click to the button matching the course's paid state
    public static void clickCourseButton(CourseModel course, CourseItemBinding2 binding, View view) {
        Intrinsics.checkNotNullParameter(course, "$course");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Only an isPaid of exactly "0" counts as unpaid; null, "1" or any other value goes to the
        // paid button. callOnClick runs that button's listener directly, with no click sound and
        // no accessibility event.
        if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
            ((Button) binding.notPaidButton).callOnClick();
        } else {
            ((Button) binding.paidButton).callOnClick();
        }
    }
}
