package app.ui.list;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

/**
 * (adapter, course, kind) click listener of a CourseListAdapter row. 0: the buy button starts the
 * course's purchase. 1: the share button sends the course as a "folder-courses" dynamic link, or
 * only its name when links are off.
 */
public final class CourseActionClickListener implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final CourseModel course;
    public final int kind;

    public CourseActionClickListener(CourseListAdapter adapter, CourseModel course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            adapter.listener.onCourseOpen(course);
            return;
        }
        if (com.paytm.pgsdk.AppSettings.F()) {
            adapter.listener.createDynamicLink(new DynamicLinkModel(course.getId(), course.getCourseName(), "folder-courses", course.getCourseThumbnail()));
            return;
        }
        adapter.listener.shareCourseName(course.getCourseName());
    }
}
