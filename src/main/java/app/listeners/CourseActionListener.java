/*
 * Handles two click actions on the folder course detail screen, chosen by the type given at
 * construction. Type 0 is the buy action. It logs an analytics event when the Facebook settings
 * are present, clears any stored installment choice and saves a purchase notification built from
 * the activity's current course. It then starts the purchase unless the price check rejects it.
 * Any other type releases the activity's billing helper and dismisses its payment dialog. Both
 * paths dereference the activity's fields without null checks, so the course model, billing helper
 * and payment dialog must be set before a click arrives.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import com.facebook.appevents.AppEventsLogger;
import app.dialog.PaymentDialog;
import app.utils.AppUtils;
import app.billing.PlayBillingHelper;

public final class CourseActionListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 for buy, and any other value for closing the payment flow.
     */
    public final int type;
    public final FolderNewCourseDetailActivity activity;

    public CourseActionListener(FolderNewCourseDetailActivity folderNewCourseDetailActivity, int i) {
        this.type = i;
        this.activity = folderNewCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        FolderNewCourseDetailActivity folderNewCourseDetailActivity;
        switch (this.type) {
            case 0:
                folderNewCourseDetailActivity = this.activity;
                AppEventsLogger analyticsHelper = null;
                // Analytics are only available when the Facebook settings are all present
                if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    Appx appx = Appx.instance;
                    analyticsHelper = AppEventsLogger.newLogger(appx);
                }
                // The event parameters are the course id, a fixed type of Course and the course
                // title. They are built even when no logger exists and are then simply unused.
                Bundle bundle = new Bundle();
                CourseModel courseModel = folderNewCourseDetailActivity.courseModel;
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                CourseModel courseModel2 = folderNewCourseDetailActivity.courseModel;
                bundle.putString("title", courseModel2.getCourseName());
                if (analyticsHelper != null) {
                    analyticsHelper.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                // Writing null removes the installment entry, so this purchase starts with no
                // stored installment model in preferences.
                AppUtils.getSharedPreferences(folderNewCourseDetailActivity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
                CourseModel courseModel3 = folderNewCourseDetailActivity.courseModel;
                String courseName = courseModel3.getCourseName();
                CourseModel courseModel4 = folderNewCourseDetailActivity.courseModel;
                String id = courseModel4.getId();
                CourseModel courseModel5 = folderNewCourseDetailActivity.courseModel;
                String courseThumbnail = courseModel5.getCourseThumbnail();
                CourseModel courseModel6 = folderNewCourseDetailActivity.courseModel;
                String price = courseModel6.getPrice();
                CourseModel courseModel7 = folderNewCourseDetailActivity.courseModel;
                String mrp = courseModel7.getMrp();
                CourseModel courseModel8 = folderNewCourseDetailActivity.courseModel;
                String test_series_id = courseModel8.getTest_series_id();
                // The notification is saved before the price check, so it is stored even when the
                // purchase is rejected just below.
                AppUtils.savePurchaseNotification(folderNewCourseDetailActivity, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, test_series_id, PurchaseType.FolderCourse));
                CourseModel courseModel9 = folderNewCourseDetailActivity.courseModel;
                String price2 = courseModel9.getPrice();
                // parseInt throws NumberFormatException on an empty or non-numeric price, which
                // ends the click before startPurchase. The toast and early return need both a
                // negative price and an isPaid of 0. For example, price -5 with isPaid 0 stops
                // here, while price 0, or price -5 with isPaid 1, goes on to startPurchase.
                if (Integer.parseInt(price2) < 0) {
                    CourseModel courseModel10 = folderNewCourseDetailActivity.courseModel;
                    if ("0".equals(courseModel10.getIsPaid().toString())) {
                        Toast.makeText(folderNewCourseDetailActivity, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                folderNewCourseDetailActivity.startPurchase();
                return;
            default:
                // Closes the payment flow: the activity's billing helper is released first, then
                // its payment dialog is dismissed.
                folderNewCourseDetailActivity = this.activity;
                PlayBillingHelper paymentHelper2 = folderNewCourseDetailActivity.playBillingHelper;
                paymentHelper2.release();
                PaymentDialog paymentDialog = folderNewCourseDetailActivity.paymentDialog;
                paymentDialog.dismiss();
                return;
        }
    }
}
