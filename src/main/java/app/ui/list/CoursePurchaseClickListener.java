/*
 * Forwards a click on a course in a CourseAdapter to that adapter's listener. The constructor's
 * argument order fixes kind: (course, owner) gives 0 and (owner, course) gives 1.
 */
package app.ui.list;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import kotlin.jvm.internal.Intrinsics;

public final class CoursePurchaseClickListener implements View.OnClickListener
{
    public final int kind;
    public final CourseModel course;
    public final CourseAdapter owner;

    public CoursePurchaseClickListener(final CourseModel course, final CourseAdapter owner) {
        this.kind = 0;
        this.course = course;
        this.owner = owner;
    }

    public CoursePurchaseClickListener(final CourseAdapter owner, final CourseModel course) {
        this.kind = 1;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 sends an isPaid of exactly "1" to onPurchasedCourseClick, and any other value,
        // null included, to onViewDetails. Every other kind always goes to onPurchasedCourseClick.
        switch (this.kind) {
            case 0:
                if (Intrinsics.areEqual("1", this.course.getIsPaid())) {
                    this.owner.listener.onPurchasedCourseClick(this.course);
                } else {
                    this.owner.listener.onViewDetails(this.course);
                }
                return;
            default:
                this.owner.listener.onPurchasedCourseClick(this.course);
                return;
        }
    }
}
