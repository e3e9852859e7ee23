package listeners;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import app.ui.list.CourseListAdapter5;
import bindings.FolderCourseItemBinding;

/**
 * (binding, course, adapter, kind) click listener. 13: the alternate buy button of a course row
 * starts the course's purchase.
 */
public final class CourseItemClickListener implements View.OnClickListener {
    public final FolderCourseItemBinding binding;
    public final CourseModel course;
    public final CourseListAdapter5 adapter;
    public final int kind;

    public CourseItemClickListener(FolderCourseItemBinding binding, CourseModel course, CourseListAdapter5 adapter, int kind) {
        this.binding = binding;
        this.course = course;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onCourseBuy(course);
    }
}
