/*
 * Handles clicks on course rows of a CourseAdapter. The mode given at construction picks the
 * action. Mode 0 opens the course through the adapter's listener only when allowed. Any other mode
 * reports a plain course click without any check.
 */
package app.ui.list;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import kotlin.jvm.internal.Intrinsics;

public final class CourseActionListener implements View.OnClickListener {
    public final int mode;

    public final CourseAdapter owner;
    public final CourseModel course;

    public CourseActionListener(CourseAdapter owner, CourseModel course, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so every other value, not just 1, falls through to handleCourseClick.
        switch (this.mode) {
            case 0:
                CourseActionListener.openIfAllowed(this.owner, this.course, view);
                break;
            default:
                CourseActionListener.handleCourseClick(this.owner, this.course, view);
                break;
        }
    }

    // Opens the course when the flag is set or the course is marked as paid
    public static final void openIfAllowed(final CourseAdapter adapter, final CourseModel course, View view) {
        // Both checks throw if a captured value is null, before any listener is called.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(course, "$course");
        // When AppSettings.J2() returns true, the paid check below is skipped.
        if (com.paytm.pgsdk.AppSettings.J2()) {
            adapter.listener.openCourse(course);
            return;
        }
        // Because the literal comes first in areEqual, a null isPaid compares as false. Any value
        // other than exactly "1", such as "0" or "", leaves the course closed and does nothing.
        if (Intrinsics.areEqual("1", course.getIsPaid())) {
            adapter.listener.openCourse(course);
        }
    }

    public static final void handleCourseClick(final CourseAdapter adapter, final CourseModel course, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(course, "$course");
        adapter.listener.onCourseClick(course);
    }
}
