package app.ui.list;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import app.databinding.CourseItemBinding2;

/**
 * Argument order picks the kind: (binding, course) is the EMI button, which opens the course's
 * installments (CourseClickListener2.openInstallments); (course, binding) is the whole row, which does what its shown main button
 * does (the button of a bought course, or else the secondary button).
 */
public final class EmiClickListener implements View.OnClickListener {
    public final CourseItemBinding2 binding;
    public final CourseModel course;
    public final int kind;

    public EmiClickListener(CourseItemBinding2 binding, CourseModel course) {
        this.binding = binding;
        this.course = course;
        this.kind = 0;
    }

    public EmiClickListener(CourseModel course, CourseItemBinding2 binding) {
        this.binding = binding;
        this.course = course;
        this.kind = 1;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            CourseClickListener2.openInstallments(binding, course, view);
            return;
        }
        if (binding.paidButton.getVisibility() == View.VISIBLE) {
            binding.paidButton.performClick();
        } else {
            binding.secondaryButton.performClick();
        }
    }
}
