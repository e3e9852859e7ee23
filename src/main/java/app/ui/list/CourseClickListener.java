/*
 * Routes a click on a course row by its kind value to one of two adapters' listeners. Kind 0
 * passes the course to CourseListAdapter5's listener through onCourseEmi, and kind 2 asks a
 * CourseListAdapter6's listener to show details. Any other kind shares the course through the
 * owner's dynamicLinkListener. The first constructor fills owner and leaves rowOwner null, while
 * the second fixes kind at 2 and fills only rowOwner, so each branch reads only the field its own
 * constructor set.
 */
package app.ui.list;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

import callbacks.DynamicLinkListener;

public final class CourseClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. The values 0 and 2 each have their own branch in onClick, and every
     * other value takes the sharing branch.
     */
    public final int kind;
    public final CourseListAdapter5 owner;
    public final CourseModel course;
    public CourseListAdapter6 rowOwner;

    public CourseClickListener(final CourseListAdapter5 adapter, final CourseModel model, final int n) {
        this.kind = n;
        this.owner = adapter;
        this.course = model;
    }

    public CourseClickListener(final CourseModel model, final CourseListAdapter6 adapter) {
        this.kind = 2;
        this.owner = null;
        this.course = model;
        this.rowOwner = adapter;
    }

    @Override
    public void onClick(final View view) {
        // kind 0 selects the course; any other kind goes through the dynamic link path
        switch (kind) {
            case 0: {
                final CourseListAdapter5 adapter = this.owner;
                final CourseModel courseModel = this.course;
                adapter.listener.onCourseEmi(courseModel);
                break;
            }
            case 2: {
                // A CourseListAdapter6 row shows the course's details.
                this.rowOwner.listener.onViewDetails(this.course);
                break;
            }
            default: {
                final CourseListAdapter5 courseListAdapter = this.owner;
                final CourseModel courseModel = this.course;
                // When AppSettings.F() returns true, a DynamicLinkModel is built from the course's
                // id, name and thumbnail with the fixed tag "folder-courses". Otherwise only the
                // course name goes to shareCourseName.
                if (com.paytm.pgsdk.AppSettings.F()) {
                    final DynamicLinkListener listener = courseListAdapter.dynamicLinkListener;
                    final String id = courseModel.getId();
                    final String courseName = courseModel.getCourseName();
                    final String courseThumbnail = courseModel.getCourseThumbnail();
                    listener.createDynamicLink(new DynamicLinkModel(id, courseName, "folder-courses", courseThumbnail));
                    break;
                }
                courseListAdapter.dynamicLinkListener.shareCourseName(courseModel.getCourseName());
                break;
            }
        }
    }
}
