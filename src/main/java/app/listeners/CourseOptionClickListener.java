/*
 * Handles a tap on one of two course options in a bottom sheet, chosen by the action code given at
 * construction. Action 0 marks the book as selected on the activity, closes the sheet and opens a
 * course detail fragment. That fragment's arguments carry the course id, name, amount and the
 * whole course model. Any other action closes the sheet and starts a payment for the activity's
 * own course model, with the price scaled to an integer in hundredths. The payment's extra display
 * details come from the course passed to this listener.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.CourseDetailFragment;
import app.utils.AppUtils;

import java.util.Objects;

public final class CourseOptionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 opens the detail view, and any other value starts a
     * payment.
     */
    public final int action;
    public final FitAppSliderCourseActivity activity;
    public final BottomSheetDialog sheet;
    public final CourseModel course;

    public CourseOptionClickListener(FitAppSliderCourseActivity fitAppSliderCourseActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int i) {
        this.action = i;
        this.activity = fitAppSliderCourseActivity;
        this.sheet = bottomSheetDialog;
        this.course = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
                AppCompatDialog dialog = this.sheet;
                CourseModel courseModel = this.course;
                // Set before the bundle is built, so the isBookSelected argument below is always 1
                // on this path.
                fitAppSliderCourseActivity.isBookSelected = 1;
                dialog.dismiss();
                Bundle bundle = new Bundle();
                // getId must be a decimal integer string; otherwise parseInt throws
                // NumberFormatException out of onClick after the sheet has already closed.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getAmount(courseModel));
                bundle.putString("activity", "CourseActivity");
                bundle.putSerializable("courseModel", courseModel);
                bundle.putInt("isBookSelected", fitAppSliderCourseActivity.isBookSelected);
                Fragment courseDetailFragment = new CourseDetailFragment();
                courseDetailFragment.setArguments(bundle);
                fitAppSliderCourseActivity.loadFragment(courseDetailFragment);
                return;
            default:
                FitAppSliderCourseActivity fitAppSliderCourseActivity2 = this.activity;
                AppCompatDialog dialog2 = this.sheet;
                CourseModel courseModel2 = this.course;
                int i = FitAppSliderCourseActivity.classInitFlag;
                Objects.requireNonNull(fitAppSliderCourseActivity2);
                dialog2.dismiss();
                // Set to 1 and then read back into i2, so the payment always receives 1 for the
                // purchase option.
                fitAppSliderCourseActivity2.purchaseOption = 1;
                // Id, name and price come from the activity's courseModel field, not from this
                // listener's course, while the PaymentDetailsModel below uses the listener's
                // course.
                int parseInt = Integer.parseInt(fitAppSliderCourseActivity2.courseModel.getId());
                int i2 = fitAppSliderCourseActivity2.purchaseOption;
                String courseName = fitAppSliderCourseActivity2.courseModel.getCourseName();
                // The price string is multiplied by 100, e.g. "499" gives 49900; a value such as
                // "499.50" makes parseInt throw NumberFormatException.
                int parseInt2 = Integer.parseInt(fitAppSliderCourseActivity2.courseModel.getPrice()) * 100;
                int i3 = fitAppSliderCourseActivity2.isBookSelected;
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getPriceWithoutGst(), courseModel2.getCourseThumbnail());
                // isBookSelected is whatever an earlier detail tap left on the activity, so it is
                // 0 or 1 depending on the user's earlier choice.
                fitAppSliderCourseActivity2.startPayment(parseInt, 1, courseName, parseInt2, i2, i3, paymentDetailsModel);
                return;
        }
    }
}
