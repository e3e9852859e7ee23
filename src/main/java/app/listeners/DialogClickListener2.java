/*
 * Click handler for a course activity that, depending on an action code fixed at construction,
 * either closes the activity's dialog or shows its content view.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final GoogleDriveCourseActivity activity;

    public DialogClickListener2(GoogleDriveCourseActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 dismisses the dialog, and any other code shows the content view.
        switch (actionType) {
            case 0: {
                GoogleDriveCourseActivity activity = this.activity;
                activity.dialog.dismiss();
                return;
            }
            default: {
                GoogleDriveCourseActivity activity = this.activity;
                activity.contentView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
