package app.ui.list;

import android.view.View;

import app.databinding.NotesItemBinding;

/**
 * (binding, kind) click listener. A tap on a folder or quick-link row does what the row's action
 * text does.
 */
public final class CloseClickListener2 implements View.OnClickListener {
    public final NotesItemBinding binding;
    public final int kind;

    public CloseClickListener2(NotesItemBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        binding.action.performClick();
    }
}
