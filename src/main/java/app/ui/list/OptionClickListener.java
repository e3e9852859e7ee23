package app.ui.list;

import android.view.View;

import com.tornevo.core.model.TestOptionModel;

/**
 * Click on one option row of a test question: that option becomes the only selected one of the
 * question, the question counts as attempted and the rows are redrawn.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final TestOptionAdapter adapter;
    public final TestOptionModel option;
    public final int position;
    public final TestOptionAdapter.OptionViewHolder holder;

    public OptionClickListener(TestOptionAdapter adapter, TestOptionModel option, int position,
                               TestOptionAdapter.OptionViewHolder holder) {
        this.adapter = adapter;
        this.option = option;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        for (TestOptionModel other : adapter.options) {
            other.setSelected(false);
        }
        option.setSelected(true);
        adapter.question.setState(2);
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
