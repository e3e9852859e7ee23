/*
 * Click handler shared by two buttons of a video course detail screen, chosen by the kind passed
 * at construction. Kind 0 saves the course as a purchase notification and then either buys it
 * directly or shows its pricing plans. Every other kind closes the upsell dialog if it is open,
 * saves the picked upsell items as JSON in shared preferences, and then resumes the owner's flow.
 */
package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import app.utils.AppUtils;

public final class CourseClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoCourseDetailFragment owner;
    public final CourseModel course;

    @Override
    public final void onClick(View view) {
        // Only kind 0 is the buy action; any other value, not just 1, falls through to the upsell
        // branch.
        switch (this.kind) {
            case 0: {
                VideoCourseDetailFragment owner = this.owner;
                CourseModel course = this.course;
                FragmentActivity activity = owner.requireActivity();
                String courseName = course.getCourseName();
                String id = course.getId();
                String courseThumbnail = course.getCourseThumbnail();
                String price = course.getPrice();
                String mrp = course.getMrp();
                String testSeriesId = course.getTest_series_id();
                PurchaseType type = PurchaseType.Course;
                // The notification is saved before the branch, so it is stored whether or not
                // pricing plans follow.
                AppUtils.savePurchaseNotification(activity,
                        new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, testSeriesId, type));
                // Without pricing plans the course is bought directly
                if (AppUtils.isEmpty(course.getPricingPlans())) {
                    owner.proceedWithPlan("-1");
                } else {
                    owner.showPricingPlans();
                }
                return;
            }
            default: {
                VideoCourseDetailFragment owner = this.owner;
                Dialog dialog = owner.upSellDialog;
                if (dialog.isShowing()) {
                    owner.upSellDialog.dismiss();
                }
                SharedPreferences.Editor editor = owner.sharedPreferences.edit();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                ArrayMap map = owner.upSellSelectedItems;
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once, before continueAfterUpsell is called.
                editor.putString("COURSE_UPSELL_ITEMS", gson.toJson(map)).apply();
                owner.continueAfterUpsell();
                return;
            }
        }
    }

    public CourseClickListener(VideoCourseDetailFragment videoCourseDetailFragment, CourseModel courseModel, int kind) {
        this.kind = kind;
        this.owner = videoCourseDetailFragment;
        this.course = courseModel;
    }
}
