/*
 * Shows the user's purchased courses in a paged, pull-to-refresh list. A view model fetches either
 * every course or only those of one class number, and reports back through the MyCourseListView
 * callbacks implemented here. showCourses swaps between the list and the empty layout, and
 * showEmptyState shows the no-network layout. The adapter starts with at most ten courses, and a
 * scroll listener adds more once the list reaches its end. `courses`, `adapter` and `loadingMore`
 * are shared by the callbacks and the scroll listener, so the listener only does work after
 * showCourses has set them.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.callbacks.MyCourseListView;
import app.databinding.MyCourseBinding;
import app.listeners.ActionDispatcher;
import app.ui.list.CourseListAdapter3;
import app.utils.AppUtils;

public class MyCourseFragment extends BaseFragment implements MyCourseListView {

    public MyCourseBinding binding;

    /**
     * Not read by this class.
     */
    public static final int FIRST_PAGE = 0;

    public CourseViewModel viewModel;

    /**
     * Full course list from the last non-empty showCourses call; the adapter may hold only part of
     * it.
     */
    public List<CourseModel> courses;

    public CourseListAdapter3 adapter;
    /**
     * -1 means no class filter; any other value fetches courses of that class only.
     */
    public int classNumber = -1;
    public MyCourseFragment owner;
    /**
     * Guards against queuing a second page load while one is still pending.
     */
    public Boolean loadingMore = false;

    public MyCourseFragment() {
    }

    public MyCourseFragment(int classNumber) {
        this.classNumber = classNumber;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the fragment container supplies the final layout params.
        View view = inflater.inflate(R.layout.fragment_my_course, null, false);
        // `i` always holds the id of the view being looked up, so the exception below can name the
        // first one that is missing.
        int i = R.id.browse_course;
        final TextView browseCourse = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.browse_course);
        if (browseCourse != null) {
            final ConstraintLayout root = (ConstraintLayout) view;
            i = R.id.course_list;
            final RecyclerView courseList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_list);
            if (courseList != null) {
                i = R.id.course_swipe_refresh;
                final SwipeRefreshLayout courseSwipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_swipe_refresh);
                if (courseSwipeRefresh != null) {
                    i = R.id.no_corse_image;
                    final ImageView noCourseImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_corse_image);
                    if (noCourseImage != null) {
                        i = R.id.no_course_layout;
                        final LinearLayout noCourseLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_course_layout);
                        if (noCourseLayout != null) {
                            i = R.id.no_network_layout;
                            final LinearLayout noNetworkLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_network_layout);
                            if (noNetworkLayout != null) {
                                i = R.id.ypu_have_no_purchase;
                                final TextView ypuHaveNoPurchase = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ypu_have_no_purchase);
                                if (ypuHaveNoPurchase != null) {
                                    this.binding = new MyCourseBinding(root, browseCourse, root, courseList, courseSwipeRefresh, noCourseImage, noCourseLayout, noNetworkLayout, ypuHaveNoPurchase);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent; the message names its resource, for
        // example "...:id/course_list".
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears any stored study pass selection each time the screen returns to the foreground.
        AppUtils.getSharedPreferences(context).edit().remove("SELECTED_STUDYPASS").apply();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        owner = this;
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ((TextView) binding.browseCourse).setOnClickListener(new OfferClickListener(this, 0));
        if (classNumber != -1) {
            timber.log.Timber.d("MyCourseFragment: Class Number. %s", classNumber);
            // With a class filter, the results arrive through the callbacks only; nothing is drawn
            // directly here.
            viewModel.fetchMyCoursesByClass(classNumber, owner);
            ((SwipeRefreshLayout) binding.courseSwipeRefresh).setOnRefreshListener(new ActionDispatcher(this, 16));
        } else {
            viewModel.fetchMyCourses(owner);
            // Draws whatever the view model already holds right away; the fetch above reports
            // through the callbacks when it finishes.
            showCourses(viewModel.getMyCourse());
            binding.courseSwipeRefresh.setOnRefreshListener(new com.amplifyframework.devmenu.ListRefreshListener(this, 25));
        }

        // Loads the next page once the list is scrolled to its end
        ((RecyclerView) binding.courseList).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (AppUtils.isAtBottom((RecyclerView) binding.courseList))
                    if (!loadingMore) {
                        // Loads more only while the adapter holds fewer items than `courses`; for
                        // example, with 25 courses and 10 shown, this passes.
                        if (adapter.getItemCount() != courses.size()) {
                            // A null entry is appended to the adapter list as a placeholder row at
                            // the end.
                            adapter.items.add(null);
                            binding.courseList.post(new androidx.activity.ListStepRunnable(MyCourseFragment.this, 26));
                            // Set only after the placeholder is queued, so further scroll events
                            // are ignored until the delayed step runs 1000 ms later.
                            loadingMore = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new androidx.lifecycle.DelayedStepRunnable(MyCourseFragment.this, 27), 1000);
                        }
                    }
            }
        });
    }

    @Override
    public final void showCourses(List<CourseModel> courseList) {
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.courseSwipeRefresh).setRefreshing(false);
        // A null or empty list shows the no-course layout and leaves `courses` and `adapter`
        // unchanged.
        if (!AppUtils.isEmpty(courseList)) {
            courses = courseList;
            ((RecyclerView) binding.courseList).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.noCourseLayout).setVisibility(View.GONE);
            ((RecyclerView) binding.courseList).setLayoutManager(new LinearLayoutManager(getContext()));
            // Only the first 10 courses are shown at first, the rest are paged in on scroll
            if (courses.size() > 10) {
                timber.log.Timber.d("Initial 10");
                adapter = new CourseListAdapter3(getActivity());
                // subList is a view of `courses`, not a copy, so the full list must stay unchanged
                // while the first page is shown.
                adapter.addCourses(courses.subList(0, 10));
            } else {
                // With ten or fewer courses the adapter count matches courses.size(), so the
                // scroll listener never loads more.
                adapter = new CourseListAdapter3(getActivity(), courses);
            }
            ((RecyclerView) binding.courseList).setAdapter(adapter);

        } else {
            ((LinearLayout) binding.noCourseLayout).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.courseList).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCourseSelected(CourseModel course) {
        viewModel.setSelectedCourse(course);
    }

    @Override
    public final void showEmptyState() {
        ((SwipeRefreshLayout) binding.courseSwipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.courseList).setVisibility(View.GONE);
        ((LinearLayout) binding.noCourseLayout).setVisibility(View.GONE);
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void refreshHome() {
        // Loading is hidden only when the host activity is MainActivity; other hosts are left as
        // they are.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).hideLoading();
    }

    @Override
    public final void onCoursesAppended(List<CourseModel> courses) {

    }
}
