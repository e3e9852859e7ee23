/*
 * Handles a tap on a Drive course row by routing it to one of the owning CourseListAdapter2's two
 * host screens, picked by owner.showFullDetails.
 */
package app.ui.list;

import android.view.View;

import com.tornevo.core.model.GoogleDriveCourseModel;

import logging.Logger;

public final class DriveCourseClickListener implements View.OnClickListener {
    public final GoogleDriveCourseModel model;
    public final CourseListAdapter2 owner;

    public DriveCourseClickListener(CourseListAdapter2 owner, GoogleDriveCourseModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // getIsPaid is turned into a string first, so "1" matches whether it returns text or a
        // number. Paid courses pass their id and a fixed "0" to the host.
        if ("1".equals(String.valueOf(model.getIsPaid()))) {
            if (!owner.showFullDetails) {
                owner.activity.onPaidCourseSelected(model.getId(), "0");
            } else {
                owner.teacherActivity.onPaidCourseSelected(model.getId(), "0");
            }
        } else {
            Logger.debug(model.toString());
            // On the unpaid path the adapter's listener is told of the selection before the host
            // screen is notified.
            owner.listener.onCourseSelected(model);
            if (!owner.showFullDetails) {
                owner.activity.onUnpaidCourseSelected();
            } else {
                owner.teacherActivity.onUnpaidCourseSelected();
            }
        }
    }
}
