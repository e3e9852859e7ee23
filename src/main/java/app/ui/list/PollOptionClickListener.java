package app.ui.list;

import android.view.View;

import com.tornevo.core.model.LivePollOptionModel;

/**
 * A tap on a poll option row in results mode: the row's option becomes the chosen one and goes to the poll's host, which
 * disables the rows and shows the percentages.
 */
public final class PollOptionClickListener implements View.OnClickListener {
    public final PollOptionAdapter adapter;
    public final int position;
    public final LivePollOptionModel option;

    public PollOptionClickListener(PollOptionAdapter adapter, int position, LivePollOptionModel option) {
        this.adapter = adapter;
        this.position = position;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        this.adapter.selectSingle(this.position);
        this.adapter.listener.onPollOptionSelected(this.position, this.option);
    }
}
