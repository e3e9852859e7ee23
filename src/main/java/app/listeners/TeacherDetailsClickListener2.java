/*
 * A click handler that makes the teacher details screen's contentLayout visible; it never hides
 * it, so repeated taps change nothing.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;

public final class TeacherDetailsClickListener2 implements View.OnClickListener {
    public final TeacherDetailsActivity host;

    @Override
    public final void onClick(View it) {
        this.host.contentLayout.setVisibility(View.VISIBLE);
    }

    public TeacherDetailsClickListener2(TeacherDetailsActivity teacherDetailsActivity) {
        this.host = teacherDetailsActivity;
    }
}
