/*
 * Routes a tap from the book-selection bottom sheet of a folder course into one of two flows,
 * picked by `kind`, which is set only by which constructor was used. Kind 0 dismisses the sheet
 * and hands the course to the fragment's payment flow. Kind 1 records the book choice on the
 * fragment and opens the book order screen with the course details in a Bundle. Both paths read
 * the same three fields and dismiss the sheet before anything else is shown.
 */
package app.ui;

import android.os.Bundle;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BookSelectionClickListener2 implements android.view.View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 goes to payment, and 1 (or any other value) goes to the
     * book order screen.
     */
    public final int kind;
    public final BottomSheetDialog dialog;
    public final FolderCourseDetailFragment fragment;
    public final CourseModel course;

    /**
     * Passing the fragment first builds the kind 1 listener; the two constructors differ only in
     * argument order.
     */
    public BookSelectionClickListener2(FolderCourseDetailFragment fragment, BottomSheetDialog dialog, CourseModel course) {
        this.kind = 1;
        this.fragment = fragment;
        this.dialog = dialog;
        this.course = course;
    }

    /**
     * Passing the dialog first builds the kind 0 listener.
     */
    public BookSelectionClickListener2(BottomSheetDialog dialog, FolderCourseDetailFragment fragment, CourseModel course) {
        this.kind = 0;
        this.dialog = dialog;
        this.fragment = fragment;
        this.course = course;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final android.view.View view) {
        FolderCourseDetailFragment folderCourseDetailFragment = this.fragment;
        BottomSheetDialog bookSelectionDialog = this.dialog;
        CourseModel courseModel = this.course;
        switch (this.kind) {
            case 0:
                int selection = FolderCourseDetailFragment.SELECTION_NONE;
                // Each check throws if the captured value is null, before any UI change has
                // happened.
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                bookSelectionDialog.dismiss();
                // The study-material flag is set before proceedToPayment so the payment step can
                // read it.
                folderCourseDetailFragment.setStudyMaterialSelected(1);
                folderCourseDetailFragment.proceedToPayment(courseModel);
                return;
            default:
                final int defaultSelection = FolderCourseDetailFragment.SELECTION_NONE;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // Set before the Bundle is built, so "isBookSelected" below always carries 1.
                folderCourseDetailFragment.bookSelected = 1;
                bookSelectionDialog.dismiss();
                folderCourseDetailFragment.dismissLoading();
                final Bundle bundle = new Bundle();
                String id = courseModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                // Integer.parseInt throws NumberFormatException if the course id is not a plain
                // decimal integer, for example "12a", and the order screen is then not started.
                bundle.putInt("id", Integer.parseInt(id));
                bundle.putInt("itemType", PurchaseType.FolderCourse.getKey());
                bundle.putInt("isBookSelected", folderCourseDetailFragment.bookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getAmount(courseModel));
                android.content.Intent intent = new android.content.Intent(folderCourseDetailFragment.requireActivity(), BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                folderCourseDetailFragment.startActivity(intent);
                return;
        }
    }
}
