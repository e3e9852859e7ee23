/*
 * Handles two clicks on the teacher details screen: action 0 dismisses the details dialog, and any
 * other action makes the details layout visible. The dialog and layout are activity fields that
 * must be set before a click arrives.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;

public final class TeacherDetailsClickListener implements View.OnClickListener {

    /**
     * 0 closes the dialog, and any other value shows the layout.
     */
    public final int action;
    public final TeacherDetailsActivity activity;

    public TeacherDetailsClickListener(TeacherDetailsActivity teacherDetailsActivity, int i) {
        this.action = i;
        this.activity = teacherDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TeacherDetailsActivity teacherDetailsActivity = this.activity;
                teacherDetailsActivity.detailsDialog.dismiss();
                return;
            default:
                TeacherDetailsActivity teacherDetailsActivity2 = this.activity;
                teacherDetailsActivity2.detailsLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
