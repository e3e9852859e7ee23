/*
 * Handles clicks on FolderCourseAdapter rows, both for selecting a course and for sharing it,
 * chosen by mode. Mode 0 hands the course to the adapter's listener. Any other mode shares it
 * through the adapter's dynamicLinkListener. The share is either a DynamicLinkModel built from the
 * course or the course name alone.
 */
package app.ui.list;

import android.view.View;

import callbacks.ShareCallback;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import kotlin.jvm.internal.Intrinsics;

public final class CourseShareListener implements View.OnClickListener {
    public final int mode;

    public final FolderCourseAdapter owner;
    public final CourseModel course;

    public CourseShareListener(FolderCourseAdapter owner, CourseModel course, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CourseShareListener.selectCourse(this.owner, this.course, view);
                break;
            default:
                CourseShareListener.shareCourse(this.owner, this.course, view);
                break;
        }
    }

    public static void selectCourse(FolderCourseAdapter adapter, CourseModel course, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(course, "$course");
        adapter.listener.onCourseSelected(course);
    }

    // Shares a dynamic link when enabled, otherwise just the course name
    public static final void shareCourse(FolderCourseAdapter adapter, CourseModel course, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(course, "$course");
        // When AppSettings.F() returns true, a link model is built with the fixed section
        // "folder-courses"; otherwise only the name is shared.
        if (com.paytm.pgsdk.AppSettings.F()) {
            ShareCallback linkListener = adapter.dynamicLinkListener;
            String id = course.getId();
            // The id, name and thumbnail must all be non-null. Each check throws before
            // createDynamicLink runs if its getter returned null.
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            String courseName = course.getCourseName();
            Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
            String courseThumbnail = course.getCourseThumbnail();
            Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
            linkListener.createDynamicLink(new DynamicLinkModel(id, courseName, "folder-courses", courseThumbnail));
            return;
        }
        // This branch has no null check, so a null name reaches shareCourseName as it is.
        adapter.dynamicLinkListener.shareCourseName(course.getCourseName());
    }
}
