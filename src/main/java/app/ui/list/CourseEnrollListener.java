package app.ui.list;

import android.view.View;

import com.tornevo.core.model.CourseModel;

/**
 * Argument order picks the kind: (adapter, course) is the view button of a bought course, which
 * opens it; (course, adapter) is the buy button.
 */
public final class CourseEnrollListener implements View.OnClickListener {
    public final CourseListAdapter5 adapter;
    public final CourseModel course;
    public final int kind;

    public CourseEnrollListener(CourseListAdapter5 adapter, CourseModel course) {
        this.adapter = adapter;
        this.course = course;
        this.kind = 0;
    }

    public CourseEnrollListener(CourseModel course, CourseListAdapter5 adapter) {
        this.adapter = adapter;
        this.course = course;
        this.kind = 1;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            adapter.listener.onCourseOpen(course);
        } else {
            adapter.listener.onCourseBuy(course);
        }
    }
}
