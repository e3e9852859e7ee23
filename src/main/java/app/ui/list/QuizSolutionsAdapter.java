package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.QuizQuestionsModel;

import app.ui.SolutionFragment;

import java.util.List;

/**
 * The solutions of a quiz: each row holds a {@link SolutionFragment} of its question (the question,
 * its correct option, the chosen one when wrong and the solution text), a child of the fragment
 * that shows the list.
 */
public final class QuizSolutionsAdapter extends RecyclerView.Adapter<QuizSolutionsAdapter.SolutionViewHolder> {
    public Context context;
    public List<QuizQuestionsModel> questions;
    public RecyclerView recyclerView;

    public QuizSolutionsAdapter(Context context, List<QuizQuestionsModel> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public SolutionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View row = ViewUtils.inflate(viewGroup, R.layout.quiz_solution_item, viewGroup, false);
        row.setId(View.generateViewId());
        return new SolutionViewHolder(row);
    }

    @Override
    public void onBindViewHolder(SolutionViewHolder holder, int i) {
    }

    /** A row's fragment is put in once the row is in the list, where the fragment's manager finds it. */
    @Override
    public void onViewAttachedToWindow(SolutionViewHolder holder) {
        FragmentManager fragments = FragmentManager.findFragment(this.recyclerView).getChildFragmentManager();
        fragments.beginTransaction().replace(holder.itemView.getId(), new SolutionFragment(this.questions.get(holder.getAdapterPosition()))).commitNow();
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    public final class SolutionViewHolder extends RecyclerView.ViewHolder {
        public SolutionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
