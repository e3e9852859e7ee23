/*
 * Handles taps on an offline-centre course row. actionType 0 opens or buys the course, and every
 * other value shares it. In case 0 the adapter's course listener is told first. Then the paid
 * flag, the book fields and the adapter's courseIds choose between opening a book course, starting
 * offline payment, or opening the offline course.
 */
package app.ui.list;

import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.OfflineCenterCourseModel;

import java.util.Objects;
import logging.Logger;


public final class OfflineCourseClickListener implements View.OnClickListener {
    public final int actionType;
    public final OfflineCenterCourseAdapter host;
    public final OfflineCenterCourseModel course;

    public OfflineCourseClickListener(OfflineCenterCourseAdapter host, OfflineCenterCourseModel course, int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        OfflineCenterCourseAdapter host;
        OfflineCenterCourseModel course;
        switch (actionType) {
            case 0:
                host = this.host;
                course = this.course;
                Objects.requireNonNull(host);
                Logger.debug(course.toString());
                host.courseListener.onOfflineCourseClicked(course);
                // Here getIsPaid() is an int. When it is not 1, a positive numeric bookId together
                // with a non-null book opens the book course; otherwise payment starts. Example:
                // isPaid 0, bookId "5" and a book present give openBookCourse, while bookId "0"
                // gives startOfflinePayment.
                if (course.getIsPaid() != 1) {
                    // A null bookId stops the check before parseInt runs, but a non-numeric bookId
                    // throws NumberFormatException.
                    if (course.getBookId() != null && Integer.parseInt(course.getBookId()) > 0 && course.getBook() != null) {
                        host.activity.openBookCourse(course);
                        break;
                    }
                    ExampurStyleCourseActivity activity = host.activity;
                    activity.startOfflinePayment(Integer.parseInt(course.getId()), course.getCourseName(), course, activity, 0);
                    break;
                } else if (host.courseIds.contains(course.getId())) {
                    ExampurStyleCourseActivity activity = host.activity;
                    activity.startOfflinePayment(Integer.parseInt(course.getId()), course.getCourseName(), course, activity, 0);
                    break;
                } else {
                    host.activity.openOfflineCourse(course.getId(), course.getTestSeriesId());
                    break;
                }
            default:
                host = this.host;
                course = this.course;
                Objects.requireNonNull(host);
                // AppSettings.F() chooses between a dynamic link of type "courses" and sharing the
                // plain course name.
                if (com.paytm.pgsdk.AppSettings.F()) {
                    host.dynamicLinkListener.createDynamicLink(new DynamicLinkModel(course.getId(), course.getCourseName(), "courses", course.getCourseThumbnail()));
                    return;
                } else {
                    host.dynamicLinkListener.shareCourseName(course.getCourseName());
                    return;
                }
        }
    }
}
