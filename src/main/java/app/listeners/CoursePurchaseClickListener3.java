/*
 * Handles the two purchase choices in a course bottom sheet: type 0 buys the course alone, and any
 * other type buys it together with its study material. Each path dismisses the sheet, records the
 * choice on the CourseActivity, and calls startPayment with the course id, name, a price string
 * and a PaymentDetailsModel built from the same CourseModel. The paths differ in the price passed
 * and in which of the two option arguments carries the flag.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;

public final class CoursePurchaseClickListener3 implements View.OnClickListener {

    public final int type;
    public final CourseActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;
    public final CourseModel model;

    public CoursePurchaseClickListener3(
            CourseActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog sheet, CourseModel model, int type) {
        this.type = type;
        this.activity = activity;
        this.sheet = sheet;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CourseActivity act = this.activity;
                final com.google.android.material.bottomsheet.BottomSheetDialog sheet = this.sheet;
                CourseModel model = this.model;

                // purchaseOption is set before startPayment because the call reads it back as its
                // seventh argument.
                act.purchaseOption = 0;
                sheet.dismiss();

                act.startPayment(
                        Integer.parseInt(model.getId()),
                        1,
                        model.getCourseName(),
                        model.getPrice(),
                        act,
                        0,
                        act.purchaseOption,
                        new PaymentDetailsModel(
                                model.getPriceKicker(),
                                model.getPriceWithoutGst(),
                                model.getCourseThumbnail()
                        )
                );
                return;

            default:
                CourseActivity act2 = this.activity;
                final com.google.android.material.bottomsheet.BottomSheetDialog sheet2 = this.sheet;
                CourseModel model2 = this.model;

                sheet2.dismiss();
                act2.studyMaterialOption = 1;

                // The id and both price strings must be plain integers, or Integer.parseInt throws
                // NumberFormatException; a null study material makes the getDiscountPrice call
                // throw NullPointerException.
                int courseId = Integer.parseInt(model2.getId());
                String courseName = model2.getCourseName();
                // Example: a price of "500" and a study material discount price of "200" give a
                // total of "700", which replaces the course price in the payment call.
                int price = Integer.parseInt(model2.getPrice());
                // Course price plus the discounted price of the study material
                String total = String.valueOf(
                        Integer.parseInt(model2.getStudyMaterial().getDiscountPrice()) + price
                );

                // Here studyMaterialOption, which is 1, goes in the sixth argument and 0 in the
                // seventh, the reverse of the course-only path.
                act2.startPayment(
                        courseId,
                        1,
                        courseName,
                        total,
                        act2,
                        act2.studyMaterialOption,
                        0,
                        new PaymentDetailsModel(
                                model2.getPriceKicker(),
                                model2.getPriceWithoutGst(),
                                model2.getCourseThumbnail()
                        )
                );
        }
    }
}
