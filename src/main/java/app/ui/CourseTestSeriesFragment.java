/*
 * Shows a course's test series in a pull-to-refresh list and sends a tapped series on to a subject
 * screen or a test-title screen. onCreateView inflates the layout and builds the binding.
 * onViewCreated reads the course arguments, wires the adapter and asks the view model for the
 * course's series, passing this fragment as the CourseTestSeriesView. showTestSeries and
 * onTestSeriesError then switch between the list and the no_network_layout view. A tap runs
 * through onTestSeriesClick and then showTestSeriesSubjects, which picks the next activity from
 * the number of subjects.
 */
package app.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import binding.CardItemBinding;
import app.listener.CourseTestSeriesView;
import app.listener.SubjectSelectionListener;
import logging.Logger;
import app.ui.list.TestSeriesAdapter2;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class CourseTestSeriesFragment extends BaseFragment implements CourseTestSeriesView, TestSeriesAdapter2.TestSeriesClickListener, SubjectSelectionListener {

    /**
     * Assigned only in onCreateView; every later method dereferences it without a null check, so
     * none of them may run before the view exists.
     */
    public CardItemBinding binding;
    public TestSeriesViewModel viewModel;
    public TestSeriesAdapter2 adapter;
    /**
     * Falls back to "-1" when reading the arguments throws.
     */
    public String courseId;
    /**
     * The raw "isPurchased" string argument, forwarded unchanged to NewTestTitleActivity.
     */
    public String purchaseStatus;
    public boolean isFolderCourse;

    public CourseTestSeriesFragment() {}

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the fragment host attaches the returned root.
        View inflate = inflater.inflate(R.layout.course_test_series_layout, null, false);
        // missingId always holds the id currently being looked up, so the exception at the end
        // names the first absent view. For example, if swipe_refresh is missing, missingId is
        // already R.id.swipe_refresh when that lookup returns null.
        int missingId = R.id.no_network_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.no_network_layout);
        if (linearLayout != null) {
            missingId = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.swipe_refresh);
            if (swipeRefreshLayout != null) {
                missingId = R.id.test_series_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.test_series_recycler);
                if (recyclerView != null) {
                    // Reached only when all three required children exist.
                    binding = new CardItemBinding((RelativeLayout) inflate, linearLayout, swipeRefreshLayout, recyclerView, 6);
                    RelativeLayout root = (RelativeLayout) binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when one of the required children was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the fragment has no arguments bundle. The catch then sets
        // courseId to "-1" and leaves purchaseStatus null and isFolderCourse false.
        try {
            courseId = requireArguments().getString("courseid");
            requireArguments().getString("testid");
            purchaseStatus = requireArguments().getString("isPurchased");
            isFolderCourse = requireArguments().getBoolean("isFolderCourse",false);
        } catch (Exception e) {
            Logger.error(e);
            courseId = "-1";
        }
        // Scoped to this fragment through ViewModelProvider(this).
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        adapter = new TestSeriesAdapter2(this, this);

        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));

        TestSeriesViewModel testSeriesViewModel = viewModel;
        // viewModel was assigned two statements earlier, so this guard cannot fire here.
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The initial load runs once per view creation; later reloads go through the refresh
        // listener installed next.
        testSeriesViewModel.fetchTestSeriesByCourseID(this, courseId, isFolderCourse);
        binding.swipeRefresh.setOnRefreshListener(new com.amplifyframework.devmenu.ListRefreshListener(this, 15));
    }

    @Override
    public void showTestSeries(List<CourseTestSeriesDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ((LinearLayout) binding.emptyLayout).setVisibility(GONE);
        binding.recyclerView.setVisibility(VISIBLE);
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        // Rows are replaced rather than appended. A refresh returning 3 series after an earlier
        // load of 5 leaves exactly 3 rows.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the tapped series on the view model before requesting its subjects, so the selection
     * is already set when the subject request is made.
     */
    @Override
    public void onTestSeriesClick(CourseTestSeriesDataModel courseTestSeries) {
        TestSeriesViewModel testSeriesViewModel = viewModel;
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        testSeriesViewModel.setSelectedCourseTestSeries(courseTestSeries);
        TestSeriesViewModel testSeriesViewModel2 = viewModel;
        if (testSeriesViewModel2 != null) {
            testSeriesViewModel2.fetchTestSeriesSubject(this, courseTestSeries.getId());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Picks the next screen by subject count. Two or more subjects open TestSeriesSubjectActivity
     * with type "course". Exactly one subject opens NewTestTitleActivity with that subject's id.
     * When AppUtils.isEmpty reports the list empty, NewTestTitleActivity opens with no subjectId.
     * For example, a list of one subject sends its getSubjectid() with testid -1.
     */
    @Override
    public void showTestSeriesSubjects(List<TestSeriesSubjectDataModel> list) {
        if (!AppUtils.isEmpty(list)) {
            Intrinsics.checkNotNull(list);
            if (list.size() >= 2) {
                Intent intent = new Intent(getActivity(), TestSeriesSubjectActivity.class);
                intent.putExtra("type", "course");
                startActivity(intent);
                return;
            }
            Intent intent2 = new Intent(getActivity(), NewTestTitleActivity.class);
            intent2.putExtra("isPurchased", purchaseStatus);
            intent2.putExtra("subjectId", list.get(0).getSubjectid());
            // testid is put as the int -1, not as a string.
            intent2.putExtra("testid", -1);
            startActivity(intent2);
            return;
        }
        Intent intent3 = new Intent(getActivity(), NewTestTitleActivity.class);
        intent3.putExtra("isPurchased", purchaseStatus);
        intent3.putExtra("testid", -1);
        startActivity(intent3);
    }

    /**
     * Stops the spinner, hides the list and shows the no_network_layout view; the adapter keeps
     * its previous items.
     */
    @Override
    public void onTestSeriesError() {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.recyclerView).setVisibility(GONE);
        ((LinearLayout) binding.emptyLayout).setVisibility(VISIBLE);
    }
}
