package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

/**
 * The solutions of a quiz: each question with its right answer, the option chosen and the
 * solution text.
 */
public final class QuizSolutionsAdapter extends RecyclerView.Adapter<QuizSolutionsAdapter.SolutionViewHolder> {
    public Context context;
    public List<QuizQuestionsModel> questions;

    public QuizSolutionsAdapter(Context context, List<QuizQuestionsModel> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public SolutionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SolutionViewHolder(ViewUtils.inflate(viewGroup, R.layout.quiz_solution_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SolutionViewHolder holder, int i) {
        QuizQuestionsModel question = this.questions.get(i);
        holder.question.setText(question.getQuestion());
        holder.answer.setText(question.getAnswer());
        holder.selected.setText(question.getSelectedOption());
        holder.solution.setText(question.getSolutionText());
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    public final class SolutionViewHolder extends RecyclerView.ViewHolder {
        public TextView question;
        public TextView answer;
        public TextView selected;
        public TextView solution;

        public SolutionViewHolder(View itemView) {
            super(itemView);
            this.question = (TextView) itemView.findViewById(R.id.solution_question);
            this.answer = (TextView) itemView.findViewById(R.id.solution_answer);
            this.selected = (TextView) itemView.findViewById(R.id.solution_selected);
            this.solution = (TextView) itemView.findViewById(R.id.solution_text);
        }
    }
}
