package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;

/**
 * Pay button of a bought course's validity-extension sheet: closes the sheet and pays the
 * extension price, less the coupon held, through the gateway.
 */
public final class ExtendedValidityClickListener implements View.OnClickListener {
    public final MyPurchaseActivity activity;
    public final int courseId;
    public final String courseName;
    public final PurchasedCourseModel course;

    public ExtendedValidityClickListener(MyPurchaseActivity activity, int courseId, String courseName, PurchasedCourseModel course) {
        this.activity = activity;
        this.courseId = courseId;
        this.courseName = courseName;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        activity.paymentSheet.dismiss();
        activity.discountViewModel.createExtendedOrder(activity, courseId, PurchaseType.Course.getKey(), courseName,
                activity.discountViewModel.getTransactionPrice(course.getExtendedValidityPrice()));
    }
}
