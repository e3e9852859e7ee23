/*
 * Handles the two buttons of a book-choice bottom sheet on the folder course screen. The
 * constructor's argument order, not an explicit number, sets the kind. Kind 0 closes the sheet,
 * sets bookOption to 0 and buys the course. Kind 1 sets studyMaterialOption to 1, closes the sheet
 * and opens CourseDetailFragment for the course.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.CourseDetailFragment;

public final class FolderCourseBookClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog bottomSheet;
    public final FolderCourseDetailActivity activity;
    public final CourseModel course;

    /**
     * Putting the activity first gives kind 1, which opens the detail fragment.
     */
    public FolderCourseBookClickListener(FolderCourseDetailActivity folderCourseDetailActivity, BottomSheetDialog dialog, CourseModel courseModel) {
        this.kind = 1;
        this.activity = folderCourseDetailActivity;
        this.bottomSheet = dialog;
        this.course = courseModel;
    }

    /**
     * Putting the dialog first gives kind 0, which buys the course directly.
     */
    public FolderCourseBookClickListener(BottomSheetDialog dialog, FolderCourseDetailActivity folderCourseDetailActivity, CourseModel courseModel) {
        this.kind = 0;
        this.bottomSheet = dialog;
        this.activity = folderCourseDetailActivity;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BottomSheetDialog dialog = this.bottomSheet;
                FolderCourseDetailActivity folderActivity = this.activity;
                CourseModel courseModel = this.course;
                dialog.dismiss();
                // bookOption is set on the activity before purchaseCourse runs.
                folderActivity.bookOption = 0;
                folderActivity.purchaseCourse(courseModel);
                return;
            default:
                FolderCourseDetailActivity detailActivity = this.activity;
                BottomSheetDialog bookSelectionDialog = this.bottomSheet;
                CourseModel singleItem = this.course;
                detailActivity.studyMaterialOption = 1;
                bookSelectionDialog.dismiss();
                Bundle bundle = new Bundle();
                // The fragment gets the course under "courseModel" and the caller's name under
                // "activity". putSerializable accepts only a Serializable, so CourseModel must
                // implement it.
                bundle.putSerializable("courseModel", singleItem);
                bundle.putString("activity", "FolderCourseDetailActivity");
                CourseDetailFragment detailFragment = new CourseDetailFragment();
                detailFragment.setArguments(bundle);
                detailActivity.showFragment(detailFragment);
                return;
        }
    }
}
