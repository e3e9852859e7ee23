package app.ui.list;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPdfNotesDynamicBinding;

/**
 * Free classes of an exam: a video opens in the player (MultiActionClickListener kind 19), a PDF
 * in the viewer (ClickDispatcher kind 21). listener is the screen that shows the list.
 */
public final class ExpandableScreen {
    public Activity activity;
    public Object listener;

    public ExpandableScreen(Activity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** One row; a tap anywhere clicks its item layout (ClickDispatcher2 kind 4). */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemPdfNotesDynamicBinding binding;

        public ViewHolder(ItemPdfNotesDynamicBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
