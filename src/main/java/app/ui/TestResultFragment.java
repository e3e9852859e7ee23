/*
 * Shows a test's per-question results in a paged RecyclerView and opens the full solution of a
 * question on request. Question attempts and solutions arrive through createWithData, each as a
 * primary list and a secondary list. The CHANGE_SOLUTION_LANGUAGE preference picks which solution
 * list is used. Up to ten attempts are shown first, and reaching the bottom of the list adds a
 * placeholder row and posts a delayed ActionRunnable.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.app.sankalpclasses.R;

import app.callbacks.FullSolutionListener;
import app.databinding.RecyclerLayoutBinding;
import app.dispatch.ActionRunnable;
import app.ui.list.TestResultAdapter;

import java.util.ArrayList;
import java.util.List;
import app.navigation.FragmentNavigator;

public final class TestResultFragment extends BaseFragment implements FullSolutionListener {

    public RecyclerLayoutBinding binding;
    public TestResultAdapter adapter;
    /**
     * Paging compares the adapter's item count against the size of attempts only, not against the
     * secondary list.
     */
    public List<NewTestQuestionCombinedModel> attempts = new ArrayList<>();
    public List<NewTestQuestionCombinedModel> secondaryAttempts = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> secondarySolutions = new ArrayList<>();
    /**
     * Set when a placeholder row is added, and blocks any further paging while true. Nothing in
     * this class clears it.
     */
    public boolean loadingMore;

    /**
     * Called on an existing instance, but returns a new fragment that holds the given list
     * references. Both solution lists must really be ArrayList instances, or the casts throw
     * ClassCastException.
     */
    public final TestResultFragment createWithData(
            List<NewTestQuestionCombinedModel> attempts,
            List<NewTestQuestionCombinedModel> secondaryAttempts,
            List<? extends TestQuestionSolutionModel> solutions,
            List<? extends TestQuestionSolutionModel> secondarySolutions
    ) {
        TestResultFragment fragment = new TestResultFragment();
        fragment.attempts = attempts;
        fragment.secondaryAttempts = secondaryAttempts;
        fragment.solutions = (ArrayList<TestQuestionSolutionModel>) solutions;
        fragment.secondarySolutions = (ArrayList<TestQuestionSolutionModel>) secondarySolutions;
        return fragment;
    }

    public final boolean isChangeSolutionLanguage() {
        // Defaults to false, which selects the primary solutions.
        return sharedPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(com.app.sankalpclasses.R.layout.fragment_new_test_result_layout, null, false);
        int id = com.app.sankalpclasses.R.id.test_recycler;
        // A layout without test_recycler fails here with a NullPointerException that names the
        // missing resource.
        RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (recycler == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root must be a LinearLayout for this cast to hold.
        binding = new RecyclerLayoutBinding((LinearLayout) root, recycler, 1);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new TestResultAdapter(this, this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        TestResultAdapter adapter2 = adapter;

        adapter2.items.clear();
        ArrayList sec = adapter2.secondaryItems;
        if (sec != null) {
            sec.clear();
        }

        // Only the first ten of each list are passed when both lists exceed ten. With 25 attempts
        // and 8 secondary items, the next branch passes 10 attempts and an empty secondary list.
        if (attempts.size() > 10 && secondaryAttempts.size() > 10) {
            adapter2.addItems(
                    attempts.subList(0, 10),
                    secondaryAttempts.subList(0, 10)
            );
        } else if (attempts.size() > 10) {
            adapter2.addItems(
                    attempts.subList(0, 10),
                    new ArrayList<>()
            );
        } else {
            // With ten or fewer attempts, both lists are passed whole, whatever the size of the
            // secondary list. For example, 8 attempts and 25 secondary items are all handed over.
            List<NewTestQuestionCombinedModel> list = attempts;
            List<NewTestQuestionCombinedModel> list1 = secondaryAttempts;
            adapter2.items = kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
            // toMutableList builds a new list, so changes to the adapter's secondaryItems do not
            // reach secondaryAttempts.
            adapter2.secondaryItems = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(list1);
            adapter2.notifyDataSetChanged();
        }

        // Pagination
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the bottom is reached. The dy check ignores
                // callbacks that report no vertical movement.
                boolean canScrollDown = recyclerView.canScrollVertically(1);
                if (!canScrollDown && dy != 0 && !loadingMore) {
                    // Stops paging once the adapter's count equals the number of attempts.
                    if (adapter.getItemCount() == attempts.size()) return;

                    // A null item is appended as a placeholder row, and the adapter is told about
                    // the insertion at its last position.
                    adapter.items.add(null);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    loadingMore = true;

                    // The next step runs as ActionRunnable with code 27 on the main thread, one
                    // second later.
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new ActionRunnable(TestResultFragment.this, 27),
                            1000L
                    );
                }
            }
        });
    }

    @Override
    public void showFullSolution(
            TestQuestionModel testQuestionModel,
            List<TestQuestionModel> list,
            int pos
    ) {
        // The preference selects the secondary solution list, otherwise the primary one. The same
        // choice is made again for the fragment argument below.
        ArrayList<TestQuestionSolutionModel> sourceList =
                isChangeSolutionLanguage() ? secondarySolutions : solutions;

        QuestionSolutionMatcher predicate = new QuestionSolutionMatcher(testQuestionModel);

        // tryFind returns the first solution whose id equals the question's questionId. orNull
        // yields null when nothing matches, and that null is passed on to TestSolutionFragment.
        TestQuestionSolutionModel solution = com.google.common.collect.Iterables
                .tryFind(sourceList, solutionModel -> (Boolean) predicate.invoke(solutionModel))
                .orNull();

        TestSolutionFragment fragment = new TestSolutionFragment(
                testQuestionModel,
                solution,
                list,
                pos,
                isChangeSolutionLanguage() ? secondarySolutions : solutions
        );

        // Shows the solution fragment in R.id.container under the tag FullSolutionFragment.
        FragmentNavigator.showFragment(
                getContext(),
                R.id.container,
                fragment,
                "FullSolutionFragment"
        );
    }

    /**
     * Forces a full rebind of whatever items the adapter currently holds.
     */
    public final void refreshAdapter() {
        this.adapter.notifyDataSetChanged();
    }
}
