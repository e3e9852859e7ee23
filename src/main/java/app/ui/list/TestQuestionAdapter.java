package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestQuestionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The question numbers of one test section, each marked with its state. A tap moves the test to
 * that question (numbers count from 1).
 */
public final class TestQuestionAdapter extends RecyclerView.Adapter<TestQuestionAdapter.QuestionViewHolder> {
    public List<TestNavModel> questions;
    public TestActivity activity;
    /** The test screen a tap moves; it holds the selected test and its attempt rule. */
    public TestActivity fragment;
    /** The same questions in the test's second language, shown when settings say so. */
    public List<TestNavModel> alternateQuestions;
    /** Told of a tapped question (TestQuestionClickListener); none set means a tap only logs. */
    public QuestionClickListener listener;
    public DisplaySettings settings;

    /** Takes the tapped question, the ids of all the questions in order, and its index. */
    public interface QuestionClickListener {
        void onQuestionClicked(TestQuestionModel question, List<String> questionIds, int index);
    }

    /** Whether the second-language questions show. */
    public interface DisplaySettings {
        boolean showAlternate();
    }

    public TestQuestionAdapter(List<TestNavModel> questions, TestActivity activity) {
        this.questions = questions;
        this.activity = activity;
        this.fragment = activity;
    }

    /** The ids of the questions, in order. */
    public List<String> mapQuestions(List<TestNavModel> questions) {
        List<String> ids = new ArrayList<>();
        for (TestNavModel question : questions) {
            ids.add(question.getQuestionId());
        }
        return ids;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QuestionViewHolder(ViewUtils.inflate(viewGroup, R.layout.home_tile_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int i) {
        final TestNavModel question = this.questions.get(i);
        final int number = i + 1;
        holder.number.setText(String.valueOf(number));
        holder.state.setVisibility(View.VISIBLE);
        holder.state.setText(String.valueOf(question.getState()));
        holder.layout.setOnClickListener(v -> this.activity.navigateToQuestion(question.getSectionId(), question.getQuestionId(), number));
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView number;
        public TextView state;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.tile_layout);
            this.number = (TextView) itemView.findViewById(R.id.tile_name);
            this.state = (TextView) itemView.findViewById(R.id.tile_count);
        }
    }
}
