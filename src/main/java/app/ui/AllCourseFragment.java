/*
 * Shows a course list in a RecyclerView under a swipe-to-refresh layout. onViewCreated picks the
 * source in a fixed order: a study pass saved as JSON in shared preferences, then a class number
 * from the constructor, then the subscription flag from the arguments, and otherwise the full
 * course list. The view model fetches the data and calls back into showAllCourses,
 * showSubscriptionCourses or showError through AllCourseListView. Those methods choose which of
 * the list, error and empty layouts is visible and build a new adapter. showAllCourses also stores
 * the list in courses, which the scroll listener uses to decide whether more rows remain to load.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.paytm.pgsdk.AppSettings;

import app.callbacks.AllCourseListView;
import app.callbacks.CourseSelectListener;
import app.databinding.CourseBinding;
import app.dispatch.ActionRunnable;
import app.dispatch.RefreshListener;
import app.listeners.ActionDispatcher;
import logging.Logger;
import app.refresh.StackedRefreshListener;
import app.ui.list.CourseAdapter2;
import app.ui.list.CourseAdapter3;
import app.ui.list.StackedCourseAdapter;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;

public class AllCourseFragment extends BaseFragment implements AllCourseListView, CourseSelectListener {
    public CourseViewModel viewModel;
    public CourseBinding binding;
    /**
     * -1 means no class was given; any other value makes onViewCreated fetch the courses of that
     * class.
     */
    public int classNumber = -1;
    /**
     * Stays empty unless the "filter" argument is set; filterCourses replaces a blank value with
     * AppSettings.k1() and stores it back here.
     */
    public String filter = new String();
    public boolean isSubscription = false;
    public CourseAdapter2 adapter;
    /**
     * Holds this fragment so the anonymous scroll listener can pass it to the runnables it posts,
     * because inside that listener "this" means the listener.
     */
    public AllCourseFragment fragment;

    /**
     * One raw list shared by every StackedCourseAdapter that showAllCourses builds.
     */
    public final ArrayList stackedList = new ArrayList();
    /**
     * Set to true when a load-more step is posted, so later scroll events add no second loading
     * row while it stays true.
     */
    public Boolean loadingMore = false;
    public StudyPassDataModel studyPass;
    public StackedCourseAdapter stackedAdapter;
    /**
     * The last list given to showAllCourses; the scroll listener compares its size with the
     * stacked adapter's item count.
     */
    public List<CourseModel> courses;

    public AllCourseFragment() {
    }

    public AllCourseFragment(final int classNumber) {
        this.classNumber = classNumber;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CourseBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        // Scoped to this fragment, so the cached lists that getAllCourse and
        // getSubscriptionCourses return last as long as the fragment's view model store.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // getArguments() can return null; the exception is swallowed, leaving filter empty and
        // isSubscription false.
        try {
            filter = getArguments().getString("filter", "");
            isSubscription = getArguments().getBoolean("course_subscription", false);
        } catch (Exception ignored) {
        }

        // With no saved study pass the stored value is null, and Gson returns null for null input,
        // so the other branches run.
        studyPass = new Gson().fromJson(sharedPreferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);

        // A saved study pass takes precedence over both the class number and the subscription
        // flag.
        if (studyPass != null) {
            loadStackedCourses(studyPass.getApiUrl());
        } else {
            if (classNumber != -1) {
                Logger.debug("AllCourseFragment: Class Number. %s", classNumber);
                // Only this path shows the loading indicator; each show method and showError
                // dismisses it when the result arrives.
                showLoading();
                viewModel.fetchAllCoursesByClass(classNumber, this);
                ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new ActionDispatcher(this, 9));
            } else if (isSubscription) {
                // Draws the cached subscription list at once, then asks for fresh data, which
                // arrives through the same callback.
                showSubscriptionCourses(viewModel.getSubscriptionCourses());
                viewModel.fetchSubscriptionCourses(this, false);
                ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new com.amplifyframework.devmenu.ListRefreshListener(this, 9));
            } else {
                // The network fetch runs only when the view model has no cached list; otherwise
                // the cache is drawn and the swipe listener handles reloads.
                if (!AppUtils.isEmpty(viewModel.getAllCourse())) {
                    showAllCourses(viewModel.getAllCourse());
                } else {
                    viewModel.fetchAllCourses(this);
                }
                ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new RefreshListener(this, 9));
            }
        }

        // Adds a loading row and loads more courses when the list is scrolled to its end
        if (AppSettings.Y() && filter.isEmpty()) {
            ((RecyclerView) binding.courseRecycler).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // isAtBottom is checked on every scroll event, so the guards below keep one
                    // bottom reach from starting several loads.
                    if (AppUtils.isAtBottom((RecyclerView) binding.courseRecycler)) {
                        // stackedAdapter is assigned only in showAllCourses, after courses is set,
                        // so courses is non-null whenever this check passes.
                        if (!loadingMore && stackedAdapter != null) {
                            // More rows remain while the adapter count differs from the full list
                            // size; with 25 courses and 10 shown, 10 ≠ 25, so loading continues.
                            if (stackedAdapter.getItemCount() != courses.size()) {
                                // A null item serves as the loading row at the end of the list.
                                stackedAdapter.items.add(null);
                                ((RecyclerView) binding.courseRecycler).post(new ActionRunnable(fragment, 24));
                                loadingMore = true;
                                // The next step runs 500 ms later on the main thread.
                                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.ListStepRunnable(fragment, 23), 500);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Reads studyPass.getId(), so it must only be called once studyPass is non-null, as both
     * callers check; the refresh listener keeps apiUrl so a swipe reloads the same URL.
     */
    public final void loadStackedCourses(String apiUrl) {
        viewModel.fetchStackedCourses(this, apiUrl, studyPass.getId());
        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new StackedRefreshListener(this, apiUrl, 8));
    }

    /**
     * Redraws from the view model's cached lists on return; the class-number path is left to its
     * own fetch callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (studyPass != null) {
            loadStackedCourses(studyPass.getApiUrl());
        } else {
            if (isSubscription) {
                showSubscriptionCourses(viewModel.getSubscriptionCourses());
            } else if (classNumber == -1) {
                showAllCourses(viewModel.getAllCourse());
            }
        }

    }

    /**
     * Works in two opposite modes: with isFromDatabase true it keeps the courses whose exam
     * category contains the filter, ignoring case; with false it keeps those that do not contain
     * it, or every course when the filter is empty. With filter "ssc", a course in "SSC CGL" is
     * kept in the first mode and dropped in the second. Each course needs a non-null exam
     * category.
     */
    public List<CourseModel> filterCourses(List<CourseModel> list, boolean isFromDatabase) {
        ArrayList<CourseModel> filterCourseList = new ArrayList<>();
        // Writes to the field, so later isEmpty checks in showAllCourses see the replacement
        // value.
        if (AppUtils.isBlank(filter)) filter = AppSettings.k1();
        if (isFromDatabase) {
            for (CourseModel courseModel : list) {
                if (courseModel.getExamCategory().toUpperCase().contains(filter.toUpperCase())) {
                    filterCourseList.add(courseModel);
                }
            }
        } else {
            for (CourseModel courseModel : list) {
                if (!courseModel.getExamCategory().toUpperCase().contains(filter.toUpperCase()) || filter.isEmpty())
                    filterCourseList.add(courseModel);
            }
        }

        // Logs the size of the input list.
        Logger.debug("filterCourseList : %s", list.size());

        return filterCourseList;
    }

    @Override
    public void showAllCourses(final List<CourseModel> list) {
        // Stored before the empty check, so an empty result is recorded too.
        courses = list;
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);

        if (AppUtils.isEmpty(list)) {
            ((RecyclerView) binding.courseRecycler).setVisibility(View.GONE);
            ((LinearLayout) binding.errorLayout).setVisibility(View.GONE);
            ((LinearLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
            dismissLoading();
            return;
        }

        ((RecyclerView) binding.courseRecycler).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.errorLayout).setVisibility(View.GONE);
        ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);


        ((RecyclerView) binding.courseRecycler).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Three layouts: CourseAdapter3 with inverse filtering, the stacked adapter when
        // AppSettings.Y() is set and the filter is empty, and CourseAdapter2 in the remaining
        // cases.
        if (AppUtils.useAlternateCourseLayout()) {
            CourseAdapter3 adapter3 = new CourseAdapter3();
            ((RecyclerView) binding.courseRecycler).setAdapter(adapter3);
            // The differ compares the submitted list with the previous one and updates only the
            // changed rows.
            adapter3.differ.submitList(filterCourses(list, false));
        } else {
            if (AppSettings.Y()) {
                if (filter.isEmpty()) {
                    // Longer lists start with their first 10 courses, and the scroll listener
                    // loads the rest; with 25 courses the adapter opens with 10.
                    if (list.size() > 10) {
                        // The host activity must be of the cast type or a ClassCastException
                        // follows.
                        StackedCourseAdapter adapter = new StackedCourseAdapter((ExampurStyleCourseActivity) getActivity(), this, this, stackedList);
                        adapter.addCourses(list.subList(0, 10));
                        stackedAdapter = adapter;
                    } else {
                        // Ten courses or fewer are handed over whole, so the count check in the
                        // scroll listener finds nothing left to load.
                        StackedCourseAdapter adapter = new StackedCourseAdapter((ExampurStyleCourseActivity) getActivity(), this, this, (List<CourseModel>) list, stackedList);
                        stackedAdapter = adapter;
                    }
                    ((RecyclerView) binding.courseRecycler).setAdapter(stackedAdapter);
                } else {
                    if (AppUtils.isBlank(filter)) {
                        adapter = new CourseAdapter2(getActivity(), this, list, true, this, isSubscription);
                    } else {
                        // The filter is not blank here, so the second argument is true and only
                        // courses whose category contains the filter are kept.
                        adapter = new CourseAdapter2(getActivity(), this, filterCourses(list, !AppUtils.isBlank(filter)), true, this, isSubscription);
                    }
                    ((RecyclerView) binding.courseRecycler).setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                // Returns early, so the dismissLoading call at the end is not reached a second
                // time.
                dismissLoading();
                return;
            } else {
                if (AppUtils.isBlank(filter)) {
                    adapter = new CourseAdapter2(getActivity(), this, list, true, this, isSubscription);
                } else {
                    adapter = new CourseAdapter2(getActivity(), this, filterCourses(list, !AppUtils.isBlank(filter)), true, this, isSubscription);
                }
                ((RecyclerView) binding.courseRecycler).setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
        dismissLoading();
    }

    @Override
    public void showSubscriptionCourses(final List<CourseModel> list) {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);

        // Both a null list and an empty one lead to the empty layout below.
        if (list != null && !list.isEmpty()) {
            ((RecyclerView) binding.courseRecycler).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.errorLayout).setVisibility(View.GONE);
            ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);

            ((RecyclerView) binding.courseRecycler).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // Subscription courses are shown without going through filterCourses.
            adapter = new CourseAdapter2(getActivity(), this, list, true, this, isSubscription);
            ((RecyclerView) binding.courseRecycler).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            dismissLoading();
            return;
        }

        ((RecyclerView) binding.courseRecycler).setVisibility(View.GONE);
        ((LinearLayout) binding.errorLayout).setVisibility(View.GONE);
        ((LinearLayout) binding.emptyLayout).setVisibility(View.VISIBLE);

        dismissLoading();
    }

    /**
     * Hides the loading indicator and the empty layout.
     */
    @Override
    public void showError() {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        ((RecyclerView) binding.courseRecycler).setVisibility(View.GONE);
        ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);
        ((LinearLayout) binding.errorLayout).setVisibility(View.VISIBLE);
        // Also clears the loading indicator shown by the class-number path when that fetch fails.
        dismissLoading();
    }

    @Override
    public void onCategoriesLoaded(List<? extends CourseCategoryItem> list) {
    }

    @Override
    public void refreshMainActivity() {
        // Does nothing when the host is not a MainActivity.
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).refreshScreen();
    }

    @Override
    public void onStudyPassesLoaded(ArrayList<StudyPassDataModel> list) {
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // Stores the choice in this fragment's view model.
        viewModel.setSelectedCourse(course);
    }
}
