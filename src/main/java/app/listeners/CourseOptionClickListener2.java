/*
 * Handles a tap on a course option inside a bottom sheet, with the mode choosing between two
 * paths. Mode 0 closes the sheet, clears the activity's book option and opens the activity's
 * payment dialog for the course. Every other mode marks a book as selected on the activity and
 * loads a CourseDetailFragment built from the course. Both paths write a flag on the activity
 * before reading it back, so the choice travels onward through the activity's fields.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.CourseDetailFragment;
import app.utils.AppUtils;

import java.util.Objects;

public final class CourseOptionClickListener2 implements View.OnClickListener {
    /**
     * Picks the path in onClick: 0 leads to payment, every other value to the detail screen.
     */
    public final int mode;

    public final BottomSheetDialog bottomSheet;

    public final CategorizedCourseActivity activity;

    public final CourseModel course;

    public CourseOptionClickListener2(CategorizedCourseActivity categorizedCourseActivity, BottomSheetDialog dialog, CourseModel courseModel, int i) {
        this.mode = i;
        this.activity = categorizedCourseActivity;
        this.bottomSheet = dialog;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CategorizedCourseActivity categorizedCourseActivity = this.activity;
                BottomSheetDialog dialog = this.bottomSheet;
                CourseModel courseModel = this.course;
                // Throws a NullPointerException for a missing activity before the sheet is
                // touched.
                Objects.requireNonNull(categorizedCourseActivity);
                // The sheet is dismissed first, so it is gone before the payment dialog opens.
                dialog.dismiss();
                categorizedCourseActivity.bookOptionSelected = 0;
                // The course id is stored as a string, so "42" becomes 42 and a non-numeric id
                // throws NumberFormatException.
                Integer parseInt = Integer.parseInt(courseModel.getId());
                // The flag was just set to 0, so on this path the payment dialog always receives 0
                // as the book option.
                categorizedCourseActivity.openPaymentDialog(parseInt.intValue(), 1, courseModel.getCourseName(), courseModel, categorizedCourseActivity, categorizedCourseActivity.bookOptionSelected, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            default:
                CategorizedCourseActivity categorizedCourseActivity2 = this.activity;
                BottomSheetDialog dialog2 = this.bottomSheet;
                CourseModel courseModel2 = this.course;
                categorizedCourseActivity2.isBookSelected = 1;
                dialog2.dismiss();
                Bundle bundle = new Bundle();
                // The fragment gets all its input from this bundle, so any reader must use these
                // same string keys.
                bundle.putInt("id", Integer.parseInt(courseModel2.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", categorizedCourseActivity2.isBookSelected);
                bundle.putString("courseName", courseModel2.getCourseName());
                bundle.putString("amount", AppUtils.getAmount(courseModel2));
                bundle.putSerializable("courseModel", courseModel2);
                bundle.putString("activity", "CategorizedCourseActivity");
                Fragment courseDetailFragment = new CourseDetailFragment();
                courseDetailFragment.setArguments(bundle);
                categorizedCourseActivity2.loadFragment(courseDetailFragment);
                return;
        }
    }
}
