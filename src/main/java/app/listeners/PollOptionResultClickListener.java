package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;

/**
 * Pay button of the Drive course screen's payment sheet: closes the sheet, creates the course's
 * order and opens the gateway for its price less the coupon held.
 */
public final class PollOptionResultClickListener implements View.OnClickListener {
    public final GoogleDriveCourseActivity activity;
    public final int courseId;
    public final String title;
    public final GoogleDriveCourseModel course;
    public final Activity hostActivity;

    public PollOptionResultClickListener(GoogleDriveCourseActivity activity, int courseId, String title, GoogleDriveCourseModel course, Activity hostActivity) {
        this.activity = activity;
        this.courseId = courseId;
        this.title = title;
        this.course = course;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.paymentDialog.dismiss();
        activity.discountViewModel.callPaymentApi(activity, courseId, activity.itemType, title,
                activity.discountViewModel.getTransactionPrice(course.getPrice()), hostActivity, 0, 0, 0);
    }
}
