/*
 * Handles a tap in a bottom-sheet dialog by closing the sheet, resetting the fragment's selection
 * to 0 and then continuing to payment for the given course. Which of the two paths runs is fixed
 * at construction by argument order: the dialog-first constructor gives kind 0 and the
 * fragment-first constructor gives kind 1.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BookSelectionClickListener implements View.OnClickListener {
   public final BottomSheetDialog bookSelectionDialog;
   public final FolderCourseDetailFragment fragment;
   public final CourseModel courseModel;
   /**
    * Only ever 0 or 1, because each constructor hard-codes its value and no other code assigns it.
    */
   public final int clickType;

   /**
    * Dialog-first argument order selects kind 0, which resets the selection through the fragment's
    * setter.
    */
   public BookSelectionClickListener(BottomSheetDialog bottomSheetDialog, FolderCourseDetailFragment fragment, CourseModel courseModel) {
      this.bookSelectionDialog = bottomSheetDialog;
      this.fragment = fragment;
      this.courseModel = courseModel;
      clickType = 0;
   }

   /**
    * Fragment-first argument order selects kind 1, which writes the fragment's bookSelected field
    * directly.
    */
   public BookSelectionClickListener(FolderCourseDetailFragment fragment, BottomSheetDialog bottomSheetDialog, CourseModel courseModel) {
      this.fragment = fragment;
      this.bookSelectionDialog = bottomSheetDialog;
      this.courseModel = courseModel;
      clickType = 1;
   }

   @Override
   public final void onClick(View view) {
      switch (this.clickType) {
         case 0: {
            BottomSheetDialog bottomSheetDialog = this.bookSelectionDialog;
            FolderCourseDetailFragment fragment = this.fragment;
            CourseModel courseModel = this.courseModel;
            int selectionNone = FolderCourseDetailFragment.SELECTION_NONE;
            // The sheet is dismissed before the selection is reset and payment starts, so the
            // payment flow does not open over it.
            bottomSheetDialog.dismiss();
            fragment.setStudyMaterialSelected(0);
            fragment.proceedToPayment(courseModel);
            break;
         }
         default: {
            FolderCourseDetailFragment fragment = this.fragment;
            BottomSheetDialog bottomSheetDialog = this.bookSelectionDialog;
            CourseModel courseModel = this.courseModel;
            int selectionNone = FolderCourseDetailFragment.SELECTION_NONE;
            // The field is written before the dismiss here, which is the reverse of kind 0's
            // order; in both kinds proceedToPayment runs last.
            fragment.bookSelected = 0;
            bottomSheetDialog.dismiss();
            fragment.proceedToPayment(courseModel);
         }
      }

   }
}
