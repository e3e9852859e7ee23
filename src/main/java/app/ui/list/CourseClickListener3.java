/*
 * Handles taps on a course row of StackedCourseAdapter, and the constructor's action number picks
 * one of four behaviours. Action 0 stores the course and opens the installment screen, 1 buys or
 * opens the course, 2 records a demo open or opens the EMI screen, and any other value shares the
 * course. Each instance holds one adapter, one course and one action. Every branch reaches the
 * screen only through the adapter's activity and listener fields, so those must be set before a
 * tap arrives.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.sankalpclasses.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import java.util.Objects;

import com.facebook.appevents.AppEventsLogger;
import app.utils.AppUtils;

public final class CourseClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value,
     * negative ones included, falls to the share branch.
     */
    public final int action;
    public final StackedCourseAdapter host;
    public final CourseModel course;

    public CourseClickListener3(StackedCourseAdapter host, CourseModel course, int action) {
        this.action = action;
        this.host = host;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                StackedCourseAdapter host = this.host;
                CourseModel course = this.course;
                // The course is written as Gson JSON under COURSE_INSTALLMENT_MODEL before
                // startActivity runs, and apply() updates the in-memory preferences at once. The
                // value is therefore already readable when the new activity is created, even
                // though the disk write happens later.
                AppUtils.getSharedPreferences(host.activity).edit()
                        .putString("COURSE_INSTALLMENT_MODEL", new com.google.gson.Gson().toJson(course)).apply();
                Context context = host.activity;
                ExampurStyleCourseActivity activity = host.activity;
                context.startActivity(new Intent(activity, CourseInstallmentActivity.class));
                return;
            }
            case 1: {
                StackedCourseAdapter host = this.host;
                CourseModel course = this.course;
                // The course listener hears every tap of this action before any branch is chosen,
                // including taps that later fail while parsing the id.
                host.courseListener.onCourseClicked(course);
                // isPaid is compared as the string "1", so null or any other value goes to the
                // else branch. Example: isPaid "1" with the id in courseIds starts payment, isPaid
                // "1" with the id not in courseIds opens the course, and isPaid "0" logs and buys.
                if ("1".equals(course.getIsPaid())) {
                    if (host.courseIds.contains(course.getId())) {
                        PurchaseType type = PurchaseType.Course;
                        // The purchase notification is saved before payment starts, so it is
                        // stored even if the payment call that follows throws.
                        AppUtils.savePurchaseNotification(host.activity,
                                new PurchaseNotificationModel(course.getCourseName(), course.getId(),
                                        course.getCourseThumbnail(), course.getPrice(), course.getMrp(),
                                        course.getTest_series_id(), type));
                        // The course id must parse as an int. A non-numeric id throws
                        // NumberFormatException here, after the notification has already been
                        // saved. The two trailing zeros and the PaymentDetailsModel are passed
                        // through to startPayment unchanged.
                        host.activity.startPayment(Integer.parseInt(course.getId()), type.getKey(),
                                course.getCourseName(), course.getPrice(), host.activity, 0, 0,
                                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(),
                                        course.getCourseThumbnail()));
                    } else {
                        host.activity.openCourse(course, course.getId(), course.getTest_series_id(),
                                course.getIsPaid());
                    }
                } else {
                    PurchaseType type = PurchaseType.Course;
                    AppUtils.savePurchaseNotification(host.activity,
                            new PurchaseNotificationModel(course.getCourseName(), course.getId(),
                                    course.getCourseThumbnail(), course.getPrice(), course.getMrp(),
                                    course.getTest_series_id(), type));
                    boolean appIdBlank = AppUtils.isBlank(AppUtils.getString(R.string.facebook_app_id));
                    AppEventsLogger eventLogger = null;
                    // The event logger is only created when all Facebook credentials are configured
                    if (!appIdBlank && !AppUtils.isBlank(AppUtils.getString(R.string.fb_login_protocol_scheme))
                            && !AppUtils.isBlank(AppUtils.getString(R.string.facebook_client_token))) {
                        Appx app = Appx.instance;
                        eventLogger = AppEventsLogger.newLogger(app);
                    }
                    // The bundle is built whether or not a logger exists, but it is only sent when
                    // eventLogger is non-null.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());
                    if (eventLogger != null) {
                        eventLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    // buyCourse runs whether or not the event was logged, so a missing Facebook
                    // configuration never blocks the purchase.
                    host.buyCourse(course);
                }
                return;
            }
            case 2: {
                StackedCourseAdapter host = this.host;
                CourseModel course = this.course;
                // requireNonNull makes a null adapter fail here with NullPointerException, before
                // any of its fields is read.
                Objects.requireNonNull(host);
                // com.paytm.pgsdk.AppSettings.J2() picks between a recorded "View Demo" open and the EMI
                // screen. The EMI screen gets the course id as the string extra "itemId".
                if (com.paytm.pgsdk.AppSettings.J2()) {
                    // Integer.parseInt on the id runs before recordClick. A non-numeric id
                    // therefore stops the branch before the course is opened.
                    host.activity.recordClick("View Demo", 1, Integer.parseInt(course.getId()), false);
                    host.activity.openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else {
                    ExampurStyleCourseActivity activity = host.activity;
                    Intent intent = new Intent(activity, EmiActivity.class);
                    intent.putExtra("itemId", course.getId());
                    host.activity.startActivity(intent);
                }
                return;
            }
            // Every action value other than 0, 1 and 2 lands here. com.paytm.pgsdk.AppSettings.F() picks a
            // dynamic link of type "courses" over sharing the plain name.
            default: {
                StackedCourseAdapter host = this.host;
                CourseModel course = this.course;
                Objects.requireNonNull(host);
                if (com.paytm.pgsdk.AppSettings.F()) {
                    // The link model carries the id, the name, the literal type "courses" and the
                    // thumbnail, in that order.
                    host.dynamicLinkListener.createDynamicLink(new DynamicLinkModel(course.getId(),
                            course.getCourseName(), "courses", course.getCourseThumbnail()));
                } else {
                    host.dynamicLinkListener.shareCourseName(course.getCourseName());
                }
                return;
            }
        }
    }
}
