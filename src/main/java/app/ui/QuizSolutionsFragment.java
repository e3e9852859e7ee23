/*
 * Fragment that shows the solutions of a list of quiz questions in a RecyclerView. The questions
 * arrive through the one-argument constructor and survive recreation by being saved as a
 * serializable list and read back in onCreate, which runs before onViewCreated hands them to the
 * adapter. onCreateView builds the binding by hand and throws at once if the recycler is missing
 * from the layout.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.QuizQuestionsModel;

import app.databinding.QuizSolutionsBinding;
import app.ui.list.QuizSolutionsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the solutions for the questions given at construction.
 */
public class QuizSolutionsFragment extends BaseFragment {
    /**
     * Set by the constructor or restored in onCreate; stays null when the fragment is created with
     * the empty constructor and there is no saved state.
     */
    public List<QuizQuestionsModel> questions;
    public QuizSolutionsBinding binding;

    public QuizSolutionsFragment() {
    }

    public QuizSolutionsFragment(List<QuizQuestionsModel> list) {
        this.questions = list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates this fragment it uses the empty constructor, and the questions then
        // comes back from the saved instance state.
        if (savedInstanceState != null) {
            questions = (List<QuizQuestionsModel>) savedInstanceState.getSerializable("questions");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into a new ArrayList so the value saved to the bundle is serializable whatever
        // List type was passed in.
        outState.putSerializable("questions", new ArrayList<>(questions));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and the root is cast to LinearLayout below, so the layout's
        // root element must be a LinearLayout.
        View view = layoutInflater.inflate(R.layout.fragment_quiz_solutions, null, false);
        RecyclerView solutionsRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.solutions_recycler);
        if (solutionsRecycler != null) {
            LinearLayout linearLayout = (LinearLayout)view;
            this.binding = new QuizSolutionsBinding(linearLayout, solutionsRecycler, 0);
            return this.binding.getRoot();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.solutions_recycler)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        QuizSolutionsAdapter quizSolutionsAdapter = new QuizSolutionsAdapter(this.getActivity(), this.questions);
        this.binding.solutionsRecycler.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Tells the recycler that its own size does not change with the adapter's contents.
        this.binding.solutionsRecycler.setHasFixedSize(true);
        this.binding.solutionsRecycler.setAdapter(quizSolutionsAdapter);
    }
}
