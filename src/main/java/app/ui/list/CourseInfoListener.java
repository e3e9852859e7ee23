package app.ui.list;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

/**
 * Argument order picks the kind: (course, adapter) is the details button; (adapter, course) is the
 * share button, which sends a "folder-courses" dynamic link, or only the course name when links
 * are off.
 */
public final class CourseInfoListener implements View.OnClickListener {
    public final CourseListAdapter5 adapter;
    public final CourseModel course;
    public final int kind;

    public CourseInfoListener(CourseModel course, CourseListAdapter5 adapter) {
        this.adapter = adapter;
        this.course = course;
        this.kind = 0;
    }

    public CourseInfoListener(CourseListAdapter5 adapter, CourseModel course) {
        this.adapter = adapter;
        this.course = course;
        this.kind = 1;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            adapter.listener.onCourseDetails(course);
            return;
        }
        if (com.paytm.pgsdk.AppSettings.F()) {
            adapter.dynamicLinkListener.createDynamicLink(new DynamicLinkModel(course.getId(), course.getCourseName(), "folder-courses", course.getCourseThumbnail()));
            return;
        }
        adapter.dynamicLinkListener.shareCourseName(course.getCourseName());
    }
}
