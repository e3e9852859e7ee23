package app.ui.list;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

import callbacks.DynamicLinkListener;

/**
 * Click handler for one course row. kind picks the action and is fixed when the listener is built.
 */
public final class CourseClickListener implements View.OnClickListener {
    public final int kind;
    public final CourseListAdapter owner;
    public final CourseModel course;

    public CourseClickListener(final CourseListAdapter adapter, final CourseModel model, final int n) {
        this.kind = n;
        this.owner = adapter;
        this.course = model;
    }

    @Override
    public void onClick(final View view) {
        // kind 0 selects the course; any other kind goes through the dynamic link path
        switch (kind) {
            case 0: {
                final CourseListAdapter adapter = this.owner;
                final CourseModel courseModel = this.course;
                adapter.listener.onCourseSelected(courseModel);
                break;
            }
            default: {
                final CourseListAdapter courseListAdapter = this.owner;
                final CourseModel courseModel = this.course;
                // If this check passes, a link model with the course id, name, thumbnail and type
                // "folder-courses" is sent. Otherwise only the course name is passed on.
                if (com.paytm.pgsdk.e_2.F()) {
                    final DynamicLinkListener listener = courseListAdapter.listener;
                    final String id = courseModel.getId();
                    final String courseName = courseModel.getCourseName();
                    final String courseThumbnail = courseModel.getCourseThumbnail();
                    listener.createDynamicLink(new DynamicLinkModel(id, courseName, "folder-courses", courseThumbnail));
                    break;
                }
                courseListAdapter.listener.shareCourseName(courseModel.getCourseName());
                break;
            }
        }
    }
}
