/*
 * Handles a tap on a teacher paid course: it logs the course, passes it to the adapter's listener,
 * and only then asks the adapter's host to close the course selection.
 */
package app.ui.list;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;
import logging.Logger;


public final class TeacherCourseClickListener implements View.OnClickListener {

    public final TeacherCourseAdapter owner;
    public final TeacherPaidCourseModel course;

    @Override
    public final void onClick(View v) {
        Logger.debug(course.toString());
        owner.listener.onCourseSelected(course);
        owner.host.closeCourseSelection();
    }

    public TeacherCourseClickListener(TeacherCourseAdapter owner, TeacherPaidCourseModel course) {
        this.owner = owner;
        this.course = course;
    }
}
