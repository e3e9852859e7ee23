/*
 * Starts a course purchase from a bottom sheet that offers two choices, picked by kind. Kind 0
 * buys the course alone with a book option of 0. Any other kind buys the course together with its
 * study material and charges the material's discount price on top of the course price. Both paths
 * dismiss the sheet and pass initiatePurchase a PaymentDetailsModel built from the course's kicker
 * price, pre-GST price and thumbnail.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CoursePurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final ExampurStyleCourseActivity activity;
    public final BottomSheetDialog bottomSheet;
    public final CourseModel course;

    public CoursePurchaseClickListener(ExampurStyleCourseActivity exampurStyleCourseActivity, BottomSheetDialog dialog, CourseModel courseModel, int kind) {
        this.kind = kind;
        this.activity = exampurStyleCourseActivity;
        this.bottomSheet = dialog;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ExampurStyleCourseActivity exampurStyleCourseActivity = this.activity;
                BottomSheetDialog dialog = this.bottomSheet;
                CourseModel courseModel = this.course;
                // bookOption is written on the activity and then read back as an argument, so it
                // is always 0 in this call.
                exampurStyleCourseActivity.bookOption = 0;
                dialog.dismiss();
                exampurStyleCourseActivity.initiatePurchase(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), exampurStyleCourseActivity, 0, exampurStyleCourseActivity.bookOption, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            }
            default: {
                ExampurStyleCourseActivity exampurStyleCourseActivity = this.activity;
                BottomSheetDialog dialog = this.bottomSheet;
                CourseModel courseModel = this.course;
                dialog.dismiss();
                exampurStyleCourseActivity.studyMaterialOption = 1;
                int courseId = Integer.parseInt(courseModel.getId());
                String courseName = courseModel.getCourseName();
                // Both prices are strings parsed as int. A non-numeric value throws
                // NumberFormatException after the sheet has already been dismissed.
                int price = Integer.parseInt(courseModel.getPrice());
                // The amount charged is the sum turned back into a string: a price of "500" and a
                // discount price of "150" give "650". The book option is fixed at 0 on this path.
                exampurStyleCourseActivity.initiatePurchase(courseId, 1, courseName, String.valueOf(Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice()) + price), exampurStyleCourseActivity, exampurStyleCourseActivity.studyMaterialOption, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            }
        }
    }
}
