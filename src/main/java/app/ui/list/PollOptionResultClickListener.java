package app.ui.list;

import android.view.View;

import com.tornevo.core.model.LivePollOptionModel;

/**
 * A tap on a poll option row while the poll is open for an answer: the row's option becomes the
 * chosen one, which disables it and shows the percentages.
 */
public final class PollOptionResultClickListener implements View.OnClickListener {
    public final PollOptionAdapter adapter;
    public final int position;
    public final LivePollOptionModel option;

    public PollOptionResultClickListener(PollOptionAdapter adapter, int position, LivePollOptionModel option) {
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
