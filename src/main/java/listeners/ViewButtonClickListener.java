package listeners;

import android.view.View;

import bindings.FreeCourseItemBinding;

/**
 * (binding, kind) click listener. 7: the row's view button does what a click on its card does.
 */
public final class ViewButtonClickListener implements View.OnClickListener {
    public final FreeCourseItemBinding binding;
    public final int kind;

    public ViewButtonClickListener(FreeCourseItemBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        binding.card.performClick();
    }
}
