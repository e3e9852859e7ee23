package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;

/**
 * The answer sheet of an OMR test: each question's number with the option marked for it and its
 * state. A tap hands the question's attempt to the listener to change it.
 */
public final class OmrOptionsAdapter extends RecyclerView.Adapter<OmrOptionsAdapter.AttemptViewHolder> {
    public TestOmrModel testOmr;
    public int optionCount;
    public AttemptListener listener;

    /** Receives the tapped question's attempt. */
    public interface AttemptListener {
        void onAttemptSelected(TestOmrAttemptModel attempt);
    }

    public OmrOptionsAdapter(TestOmrModel testOmr, int optionCount, AttemptListener listener) {
        this.testOmr = testOmr;
        this.optionCount = optionCount;
        this.listener = listener;
    }

    @Override
    public AttemptViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AttemptViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AttemptViewHolder holder, int i) {
        final TestOmrAttemptModel attempt = this.testOmr.getTestAttempt().get(i);
        holder.number.setText(attempt.getQuestionNo());
        holder.option.setText(attempt.getOptionSelected());
        holder.state.setText(String.valueOf(attempt.getState()));
        holder.layout.setOnClickListener(v -> this.listener.onAttemptSelected(attempt));
    }

    @Override
    public int getItemCount() {
        return this.testOmr.getTestAttempt().size();
    }

    public final class AttemptViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView number;
        public TextView option;
        public TextView state;

        public AttemptViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.number = (TextView) itemView.findViewById(R.id.row_title);
            this.option = (TextView) itemView.findViewById(R.id.row_subtitle);
            this.state = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}
