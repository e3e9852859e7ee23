/*
 * Lists the quizzes of one course. onCreateView inflates the layout and binds it by hand, throwing
 * when either required child view is missing. onViewCreated reads the "courseid" argument and asks
 * a CourseQuizViewModel for the quizzes, and the result arrives in showQuizzes. showQuizzes
 * switches between the empty state and the list and gives the adapter the same fragment-scoped
 * view model. Adapter actions come back through onQuizAttempted and saveCurrentQuiz.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.CourseQuizViewModel;
import app.callbacks.QuizCallbacks;
import app.callbacks.QuizListView;
import app.common.EmptyStateBinding;
import app.databinding.QuizBinding;
import app.ui.list.QuizListAdapter;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;

import java.util.List;
import com.google.gson.Gson;

public final class CourseQuizFragment extends BaseFragment implements QuizListView, QuizCallbacks, QuizListAdapter.QuizActionListener {
    public QuizBinding binding;
    public String courseId;
    public QuizListAdapter adapter;

    public CourseQuizFragment() {
        // Required empty public constructor
    }

    @Override
    public void onQuizClicked(final QuizTitleModel quizModel) {
    }

    @Override
    public void onQuizAttempted(final QuizTitleModel quizModel) {
        // The quiz id is parsed as an int; an id that is not numeric throws NumberFormatException.
        openScreen("Attempted", 5, Integer.parseInt(quizModel.getId()));
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_course_quiz, null, false);
        final int i = R.id.no_data_layout;
        // Searches the inflated view's children by id; each missing view ends in a
        // NullPointerException that names its resource, so a layout that does not match fails as
        // soon as the view is created.
        final View noDataView = ViewBindings.findChildViewById(view, i);
        if (noDataView != null) {
            final EmptyStateBinding viewBinding = EmptyStateBinding.bind(noDataView);
            final int recyclerId = R.id.quiz_list_recycler;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, recyclerId);
            if (recyclerView != null) {
                binding = new QuizBinding((LinearLayout) view, viewBinding, recyclerView, 0);
                final LinearLayout root = (LinearLayout) view;
                return root;
            }
            else {
                final String missingId = view.getResources().getResourceName(recyclerId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        else {
            final String missingNoDataId = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingNoDataId));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when no arguments were set, and String.valueOf turns a missing
        // "courseid" into the text "null" rather than null.
        courseId = String.valueOf(requireArguments().getString("courseid"));

        // Returns the same instance that showQuizzes later gives the adapter, since both calls use
        // this fragment as owner.
        CourseQuizViewModel vm = new ViewModelProvider(this).get(CourseQuizViewModel.class);
        vm.getCourseQuiz(this, courseId);
    }

    @Override
    public void showQuizzes(@NonNull List<? extends QuizTitleModel> quizList) {
        // An empty result shows the "No Quizzes" message instead of the list.
        if (AppUtils.isEmpty(quizList)) {
            binding.noDataLayout.getLayout().setVisibility(View.VISIBLE); // Show empty state
            binding.quizRecycler.setVisibility(View.GONE); // Hide RecyclerView
            ((TextView) binding.noDataLayout.messageView).setText("No Quizzes"); // Show empty text
        } else {
            binding.noDataLayout.getLayout().setVisibility(View.GONE); // Hide empty state
            binding.quizRecycler.setVisibility(View.VISIBLE); // Show RecyclerView
            // A new adapter is built on each call, so a repeated result replaces the list instead
            // of adding to it.
            adapter = new QuizListAdapter(this, this);
            adapter.quizViewModel = new ViewModelProvider(this).get(CourseQuizViewModel.class);
            adapter.addQuizzes((List) quizList);
            binding.quizRecycler.setLayoutManager(new LinearLayoutManager(requireContext())); // Set layout manager
            binding.quizRecycler.setAdapter(adapter); // Set adapter
        }
    }

    @Override
    public void onQuizExamsLoaded(@NonNull List<? extends QuizExam> quizExams) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onQuizTitlesFailed(@NonNull List<? extends QuizTitleModel> errorList) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void saveCurrentQuiz(QuizTitleModel quiz) {
        // Each call overwrites the previous quiz under this key; apply writes to disk in the
        // background.
        sharedPreferences.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quiz)).apply();
    }
}
