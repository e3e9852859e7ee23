/*
 * Click handler for a course purchase bottom sheet, where the mode picks between two paths, and
 * both dismiss the sheet before acting. Mode 0 marks study material as selected on MainActivity
 * and starts a payment for the course price plus the study material's discounted price. Any other
 * mode marks a book as selected and opens CourseDetailFragment, whose arguments carry the course
 * and the amount from AppUtils.getAmount. Both paths parse the course id with Integer.parseInt, so
 * an id that is not a plain integer throws NumberFormatException.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.utils.AppUtils;
import app.ui.CourseDetailFragment;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;

import java.util.Objects;

public final class CoursePurchaseClickListener2 implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final CourseModel course;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    public CoursePurchaseClickListener2(MainActivity mainActivity, com.google.android.material.bottomsheet.BottomSheetDialog sheet, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.sheet = sheet;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                androidx.appcompat.app.AppCompatDialog paymentDialog = this.sheet;
                CourseModel courseModel = this.course;
                Objects.requireNonNull(mainActivity);
                paymentDialog.dismiss();
                // Set before startPayment because the same field is passed to it as the
                // study-material argument.
                mainActivity.isStudyMaterialSelected = 1;
                int parseInt = Integer.parseInt(courseModel.getId());
                String courseName = courseModel.getCourseName();
                // Price and study material discount price are parsed as integers, added and passed
                // on as a String. For example, price 499 and discount price 100 give "599". Either
                // value that is not a plain integer throws NumberFormatException before any
                // payment starts.
                int parseInt2 = Integer.parseInt(courseModel.getPrice());
                // Course price plus the study material's discounted price
                mainActivity.startPayment(parseInt, 1, courseName, String.valueOf(Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice()) + parseInt2), mainActivity, mainActivity.isStudyMaterialSelected, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                androidx.appcompat.app.AppCompatDialog paymentDialog2 = this.sheet;
                CourseModel courseModel2 = this.course;
                // Set on MainActivity first, because its value is copied into the isBookSelected
                // argument below.
                mainActivity2.isBookSelected = 1;
                paymentDialog2.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel2.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", mainActivity2.isBookSelected);
                bundle.putString("courseName", courseModel2.getCourseName());
                bundle.putString("amount", AppUtils.getAmount(courseModel2));
                bundle.putString("activity", "MainActivity");
                // putSerializable requires a Serializable value, so CourseModel travels whole in
                // the fragment arguments next to the separate id, name and amount entries.
                bundle.putSerializable("courseModel", courseModel2);
                CourseDetailFragment courseDetailFragment = new CourseDetailFragment();
                courseDetailFragment.setArguments(bundle);
                mainActivity2.openFragment(courseDetailFragment);
                return;
        }
    }
}
