/*
 * Handles a tap on a course row: a course whose paid flag reads "1" is opened through the
 * adapter's listener. Any other course is logged, stored as the selected course and reported to
 * the listener.
 */
package app.ui.list;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;
import logging.Logger;


public final class PaidCourseClickListener implements View.OnClickListener {

    public final PaidCourseAdapter adapter;
    public final TeacherPaidCourseModel model;

    @Override
    public final void onClick(View view) {
        // Comparing string forms matches any flag type that prints as 1.
        if ("1".equals(String.valueOf(this.model.getIsPaid()))) {
            this.adapter.listener.openPaidCourse(this.model.getId(), this.model.getTestSeriesId(), String.valueOf(this.model.getIsPaid()));
            return;
        }
        Logger.debug(this.model.toString());
        this.adapter.courseStore.setSelectedCourse(this.model);
        this.adapter.listener.onUnpaidCourseSelected();
    }

    public PaidCourseClickListener(PaidCourseAdapter adapter, TeacherPaidCourseModel model) {
        this.adapter = adapter;
        this.model = model;
    }
}
