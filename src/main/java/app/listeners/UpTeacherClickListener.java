/*
 * Handles two clicks on the teacher details screen. Action 0 dismisses the activity's dialog, and
 * any other action makes the details layout visible.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.UpTeacherDetailsActivity;

public final class UpTeacherClickListener implements View.OnClickListener {
    public final int action;
    public final UpTeacherDetailsActivity activity;

    public UpTeacherClickListener(UpTeacherDetailsActivity upTeacherDetailsActivity, int action) {
        this.action = action;
        this.activity = upTeacherDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.dialog.dismiss();
                return;
            default:
                this.activity.detailsLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
