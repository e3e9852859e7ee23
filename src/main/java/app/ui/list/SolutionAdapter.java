package app.ui.list;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FullSolutionListener;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestQuestionModel;

import java.util.List;

/**
 * The solved questions of a test. The solution button, or a tap on the question text, shows the
 * question's full solution through the listener.
 */
public final class SolutionAdapter extends RecyclerView.Adapter<SolutionAdapter.SolutionViewHolder> {
    public List<TestQuestionModel> questions;
    public FullSolutionListener listener;

    public SolutionAdapter(List<TestQuestionModel> questions, FullSolutionListener listener) {
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    public SolutionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SolutionViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SolutionViewHolder holder, int i) {
        final TestQuestionModel question = this.questions.get(i);
        holder.question.setText(Html.fromHtml(question.getQuestion()));
        holder.question.setOnTouchListener(new ViewHolderTouchListener(holder, 1));
        holder.solutionButton.setText(R.string.view_solution);
        holder.solutionButton.setOnClickListener(v -> this.listener.showFullSolution(question, this.questions, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    public final class SolutionViewHolder extends RecyclerView.ViewHolder {
        public TextView question;
        public TextView solutionButton;

        public SolutionViewHolder(View itemView) {
            super(itemView);
            this.question = (TextView) itemView.findViewById(R.id.row_title);
            this.solutionButton = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}
