package app.ui.list;

import android.view.View;

import com.tornevo.core.model.CourseModel;

/**
 * The click listener of a course row's buttons: kind 1 (the free button) takes the course, any
 * other kind (share) shares the course's name.
 */
public final class PlayerFragment implements View.OnClickListener {
    public final CourseListAdapter6 adapter;
    public final CourseModel course;
    public final int kind;

    public PlayerFragment(CourseListAdapter6 adapter, CourseModel course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1:
                this.adapter.listener.onCoursePurchase(this.course);
                return;
            default:
                this.adapter.dynamicLinkListener.shareCourseName(this.course.getCourseName());
                return;
        }
    }
}
