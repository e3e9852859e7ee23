package app.ui.list;

import android.view.View;

import com.tornevo.core.model.CourseModel;

/**
 * (adapter, course, kind) click listener shared by CourseAdapter and CourseListAdapter.
 * CourseAdapter: 0 (demo button) reports a course click, 1 (buy button) a buy click.
 * CourseListAdapter: 0 (button of a bought course) opens the course's contents, 1 (secondary
 * button) shows its details.
 */
public final class CourseButtonClickListener implements View.OnClickListener {
    public final Object adapter;
    public final CourseModel course;
    public final int kind;

    public CourseButtonClickListener(Object adapter, CourseModel course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (adapter instanceof CourseAdapter) {
            CourseAdapter.CourseActionListener listener = ((CourseAdapter) adapter).listener;
            if (kind == 0) {
                listener.onCourseClick(course);
            } else {
                listener.onBuyClick(course);
            }
            return;
        }
        CourseListAdapter.CourseListener listener = ((CourseListAdapter) adapter).listener;
        if (kind == 0) {
            listener.onCoursePurchase(course);
        } else {
            listener.onViewDetails(course);
        }
    }
}
