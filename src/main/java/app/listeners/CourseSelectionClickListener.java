/*
 * Click handler for a book-selection bottom sheet on FolderLevelCoursesActivity. Both variants
 * close the sheet, reset a book option on the activity to 0 and call purchaseCourse with the
 * stored course. The two constructors take the same three values in a different order, and that
 * order decides kind: dialog first gives kind 0, which resets courseBookOption, while activity
 * first gives kind 1, which resets singleItemBookOption.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CourseSelectionClickListener implements View.OnClickListener {

    /**
     * Set only by whichever constructor is used and never passed in, so it is always 0 or 1.
     */
    public final int kind;
    public final BottomSheetDialog bookSelectionDialog;
    public final FolderLevelCoursesActivity activity;
    public final CourseModel courseModel;

    public CourseSelectionClickListener(BottomSheetDialog bookSelectionDialog,
                                        FolderLevelCoursesActivity activity,
                                        CourseModel courseModel) {
        this.kind = 0;
        this.bookSelectionDialog = bookSelectionDialog;
        this.activity = activity;
        this.courseModel = courseModel;
    }

    public CourseSelectionClickListener(FolderLevelCoursesActivity activity,
                                        BottomSheetDialog bookSelectionDialog,
                                        CourseModel courseModel) {
        this.kind = 1;
        this.activity = activity;
        this.bookSelectionDialog = bookSelectionDialog;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BottomSheetDialog bookSelectionDialog = this.bookSelectionDialog;
                FolderLevelCoursesActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(this.courseModel, "$courseModel");
                // Here the sheet is dismissed before the option is reset, while kind 1 resets
                // first; in both cases purchaseCourse runs last.
                bookSelectionDialog.dismiss();
                activity.courseBookOption = 0;
                // purchaseCourse is called after courseBookOption is set, so it sees the value 0.
                activity.purchaseCourse(this.courseModel);
                break;
            }
            default: {
                FolderLevelCoursesActivity activity = this.activity;
                BottomSheetDialog bookSelectionDialog = this.bookSelectionDialog;
                CourseModel singleItem = this.courseModel;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(singleItem, "$singleItem");
                activity.singleItemBookOption = 0;
                bookSelectionDialog.dismiss();
                // The same course object checked above is passed on, under the name singleItem for
                // this variant.
                activity.purchaseCourse(singleItem);
                break;
            }
        }
    }
}
