package app.listeners;

import android.view.View;

import app.databinding.PinnedBinding;

/**
 * A tap on a content row does what its view button does: the row hands the tap to the button of
 * the same binding, so locked rows stay locked the same way.
 */
public final class BindingClickDispatcher implements View.OnClickListener {
    public final PinnedBinding binding;
    public final int kind;

    public BindingClickDispatcher(PinnedBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        binding.viewButton.performClick();
    }
}
