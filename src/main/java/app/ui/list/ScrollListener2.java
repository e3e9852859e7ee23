package app.ui.list;

import android.view.View;

import com.tornevo.core.model.TestOMROptionModel;

/**
 * Click on one OMR option row: the row bound as selected before is cleared, this option becomes
 * the selected one, and the listener gets the option's text.
 */
public final class ScrollListener2 implements View.OnClickListener {
    public final OmrOptionAdapter.OptionSelectListener listener;
    public final TestOMROptionModel option;
    public final OmrOptionAdapter adapter;
    public final int position;
    public final OmrOptionAdapter.OptionViewHolder holder;

    public ScrollListener2(OmrOptionAdapter.OptionSelectListener listener, TestOMROptionModel option,
                           OmrOptionAdapter adapter, int position, OmrOptionAdapter.OptionViewHolder holder) {
        this.listener = listener;
        this.option = option;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int previous = adapter.selectedPosition;
        if (previous != -1 && previous != position) {
            adapter.options.get(previous).setSelected(false);
            adapter.notifyItemChanged(previous);
        }
        option.setSelected(true);
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(position);
        listener.onOptionSelected(option.getOption());
    }
}
