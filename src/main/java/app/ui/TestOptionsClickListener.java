package app.ui;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.model.TestTitleModel;

/**
 * Confirm on a course test's details dialog: the dialog closes and the test opens. The list has
 * already let only tests the user may take reach the dialog; isPaidCourse tells whether the
 * course is bought.
 */
public final class TestOptionsClickListener implements View.OnClickListener {
    public final TestTitleModel model;
    public final FolderCourseContentsFragment fragment;
    public final boolean isPaidCourse;
    public final Dialog dialog;

    public TestOptionsClickListener(TestTitleModel model, FolderCourseContentsFragment fragment, boolean isPaidCourse, Dialog dialog) {
        this.model = model;
        this.fragment = fragment;
        this.isPaidCourse = isPaidCourse;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.fragment.onTestTitleSelected(this.model);
    }
}
