package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SectionListener;
import app.ui.ResultsHost;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of one result section, by number, each with the answer given when the attempted
 * list holds the question. The kind (correct, wrong, unattempted or combined) is the section's.
 */
public final class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
    public Context context;
    public ResultsHost host;
    public AttemptType attemptType;
    public SectionListener listener;
    public List<TestQuestionModel> questions;
    public List<TestQuestionModel> attempted;

    public QuestionAdapter(Context context, ResultsHost host, AttemptType attemptType, SectionListener listener, List<TestQuestionModel> questions, List<TestQuestionModel> attempted) {
        this.context = context;
        this.host = host;
        this.attemptType = attemptType;
        this.listener = listener;
        this.questions = questions;
        this.attempted = attempted;
    }

    public QuestionAdapter(Context context, ResultsHost host, SectionListener listener, List<TestQuestionCombinedModel> questions, List<TestQuestionCombinedModel> attempted) {
        this(context, host, AttemptType.combined, listener, unwrap(questions), unwrap(attempted));
    }

    private static List<TestQuestionModel> unwrap(List<TestQuestionCombinedModel> list) {
        if (list == null) {
            return null;
        }
        List<TestQuestionModel> models = new ArrayList<>();
        for (TestQuestionCombinedModel combined : list) {
            models.add(combined.getQuestionModel());
        }
        return models;
    }

    /** The answer given to the question, or null when the attempted list doesn't hold it. */
    public final String answerOf(TestQuestionModel question) {
        if (this.attempted != null) {
            for (TestQuestionModel attempt : this.attempted) {
                if (question.getQuestionId().equals(attempt.getQuestionId())) {
                    return attempt.getAnswer();
                }
            }
        }
        return null;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QuestionViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int i) {
        TestQuestionModel question = this.questions.get(i);
        holder.number.setText(question.getQuestionNumber());
        String answer = answerOf(question);
        holder.answer.setText(answer == null ? this.attemptType.name() : answer);
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView number;
        public TextView answer;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.number = (TextView) itemView.findViewById(R.id.row_title);
            this.answer = (TextView) itemView.findViewById(R.id.row_subtitle);
        }
    }
}
