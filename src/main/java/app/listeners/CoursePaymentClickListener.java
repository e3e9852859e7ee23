/*
 * Starts a course payment on click. It dismisses the activity's progress dialog and picks a price
 * string from the course model in payload. It converts that price with
 * PaymentViewModel.getTransactionPrice and passes it, with the course id, batch id and title, to
 * CourseViewModel.callPaymentApi. mode decides how payload is cast: 0 for a Google Drive course,
 * any other value for a teacher's paid course. The dialog and both view models are read from the
 * activity at click time, so they must be set before the first click.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import logging.Logger;

/*
mode
0 for GoogleDriveCourseModel
any other for TeacherPaidCourseModel
 */

public final class CoursePaymentClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int courseId;
    /**
     * Passed unchanged as the Activity argument of callPaymentApi, separate from the
     * detailsActivity read off activity.
     */
    public final Activity hostActivity;
    public final int batchId;
    public final String title;
    /**
     * Cast in onClick according to mode. A model of the other type throws ClassCastException on
     * click.
     */
    public final Object payload;
    public final int mode;

    public CoursePaymentClickListener (TeacherDetailsActivity activity, int courseId, int batchId, String title, Object payload, Activity hostActivity, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.courseId = courseId;
        this.batchId = batchId;
        this.title = title;
        this.payload = payload;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onClick (View v) {
        switch (mode) {
            case 0: {
                GoogleDriveCourseModel model = (GoogleDriveCourseModel) payload;
                // The dialog is dismissed before the price is chosen, so it closes even if a later
                // step throws.
                activity.progressDialog.dismiss();
                CourseViewModel courseViewModel = activity.courseViewModel;
                TeacherDetailsActivity detailsActivity = activity.detailsActivity;
                PaymentViewModel paymentViewModel = activity.paymentViewModel;
                Logger.debug ("getCourseAmount :" + model.toString ());
                String price;
                // In this branch both arms take getPrice(), so a discount changes only what is
                // logged, not the amount sent.
                if (activity.paymentViewModel.getDiscount () == null) {
                    Logger.debug ("getCourseAmount : ok");
                    price = model.getPrice ();
                } else {
                    Logger.debug ("getCourseAmount :" + activity.paymentViewModel.getDiscount ().toString ());
                    price = model.getPrice ();
                }
                // The three trailing zeros are the same on every click. Only the chosen price
                // string differs between the two modes.
                courseViewModel.callPaymentApi (detailsActivity, courseId, batchId, title, paymentViewModel.getTransactionPrice (price), hostActivity, 0, 0 , 0);
                return;
            }
            default: {
                TeacherPaidCourseModel model1 = (TeacherPaidCourseModel) payload;
                activity.progressDialog.dismiss();
                CourseViewModel courseViewModel = activity.courseViewModel;
                TeacherDetailsActivity detailsActivity = activity.detailsActivity;
                PaymentViewModel paymentViewModel = activity.paymentViewModel;
                Logger.debug ("getCourseAmount :" + model1.toString ());
                String price;
                // Unlike mode 0, a present discount switches the base to getMrp(). getPrice() is
                // used only when getDiscount() returns null.
                if (activity.paymentViewModel.getDiscount () == null) {
                    Logger.debug ("getCourseAmount : ok");
                    price = model1.getPrice ();
                } else {
                    Logger.debug ("getCourseAmount :" + activity.paymentViewModel.getDiscount ().toString ());
                    price = model1.getMrp ();
                }
                courseViewModel.callPaymentApi (detailsActivity, courseId, batchId, title, paymentViewModel.getTransactionPrice (price), hostActivity, 0, 0, 0);
                return;
            }
        }
    }
}
