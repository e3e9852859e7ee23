/*
 * Handles the two choices in a course purchase bottom sheet for FolderLevelCoursesActivity: buying
 * the course with its book, or buying it on its own. The constructor overload sets the action,
 * since both take the same three values and differ only in argument order: dialog first gives
 * action 0, activity first gives action 1. Each branch dismisses the sheet and sets a selection
 * flag on the activity before starting the matching purchase call.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.CourseDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FolderCoursesClickListener2 implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;
    public final FolderLevelCoursesActivity activity;
    public final CourseModel courseModel;

    public FolderCoursesClickListener2(BottomSheetDialog dialog, FolderLevelCoursesActivity folderLevelCoursesActivity, CourseModel courseModel) {
        this.action = 0;
        this.dialog = dialog;
        this.activity = folderLevelCoursesActivity;
        this.courseModel = courseModel;
    }

    public FolderCoursesClickListener2(FolderLevelCoursesActivity folderLevelCoursesActivity, BottomSheetDialog dialog, CourseModel courseModel) {
        this.action = 1;
        this.activity = folderLevelCoursesActivity;
        this.dialog = dialog;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View view) {
        FolderLevelCoursesActivity folderLevelCoursesActivity;
        BottomSheetDialog bookSelectionDialog;
        switch (this.action) {
            case 0:
                bookSelectionDialog = this.dialog;
                folderLevelCoursesActivity = this.activity;
                CourseModel courseModel = this.courseModel;
                // Each checkNotNullParameter throws NullPointerException on a null captured value,
                // so a null dialog, activity or course stops the click before anything is
                // dismissed.
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                bookSelectionDialog.dismiss();
                // The book flag is written before purchaseWithBook is called, so it already reads
                // 1 during that call.
                folderLevelCoursesActivity.bookSelected = 1;
                folderLevelCoursesActivity.purchaseWithBook(courseModel);
                return;
            default:
                folderLevelCoursesActivity = this.activity;
                bookSelectionDialog = this.dialog;
                CourseModel singleItem = this.courseModel;
                Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(singleItem, "$singleItem");
                folderLevelCoursesActivity.singleItemSelected = 1;
                bookSelectionDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", singleItem);
                bundle.putString("activity", "FolderCourseDetailActivity");
                CourseDetailFragment courseDetailFragment = new CourseDetailFragment();
                courseDetailFragment.setArguments(bundle);
                // The purchase uses the activity's own courseModel field, not singleItem; if that
                // field was never assigned, UninitializedPropertyAccessException is thrown after
                // the sheet has already been dismissed and the flag set.
                CourseModel currentCourse = folderLevelCoursesActivity.courseModel;
                if (currentCourse != null) {
                    folderLevelCoursesActivity.purchaseCourse(currentCourse);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
        }
    }
}
