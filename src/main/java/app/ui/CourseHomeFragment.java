/*
 * Home tab fragment that lists featured courses and a three-column grid of course categories, both
 * filled from the CourseViewModel's cached data in onViewCreated. onCreateView builds the view
 * binding by hand and must run first, because every other method reaches its views through that
 * binding. Featured courses are those flagged "1"; when there are more than ten, only the first
 * ten are shown at first, and a scroll listener guarded by the loadingMore flag posts further
 * loading steps when the list reaches its end. Tapping a category opens a separate activity with
 * the category name as an extra.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.callbacks.CourseHomeView;
import app.databinding.PurchasedCourseBinding;
import helpers.ViewUtils;
import app.ui.list.CategoryAdapter;
import app.ui.list.StackedCourseAdapter;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseHomeFragment extends BaseFragment implements CourseHomeView, CategoryAdapter.Listener {
    public CourseViewModel viewModel;
    public StackedCourseAdapter courseAdapter;
    /**
     * Category name filter read from the "filter" argument; it stays empty when the arguments
     * bundle is missing, and getString returns null when the bundle exists without that key.
     */
    public String filter = "";
    /**
     * Backing list handed to StackedCourseAdapter together with the featured list; it is replaced
     * with a new empty list on each onViewCreated.
     */
    public ArrayList courses = new ArrayList<>();
    public ArrayList featuredCourses;
    public final ArrayList categories = new ArrayList<>();
    /**
     * Set to TRUE once a load of more featured courses is posted; while it stays TRUE the scroll
     * listener posts nothing more.
     */
    public Boolean loadingMore = Boolean.FALSE;
    public PurchasedCourseBinding binding;
    public Context context;
    /**
     * Tab host given through the one-argument constructor; it stays null when the system recreates
     * the fragment with the empty constructor.
     */
    public CourseTabsFragment listener;

    public CourseHomeFragment() {
    }

    public CourseHomeFragment(CourseTabsFragment courseTabsFragment) {
        this.listener = courseTabsFragment;
    }

    @Override
    public final void showNoNetwork() {
        // Hides both lists and shows the retry layout; the two headings keep their current
        // visibility.
        this.binding.featuredCoursesRecycler.setVisibility(View.GONE);
        this.binding.categoriesRecycler.setVisibility(View.GONE);
        this.binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void openMenu() {
        if (this.getActivity() instanceof MainActivity) {
            ((MainActivity) this.getActivity()).openDrawer();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // id always holds the id being looked up, so when a lookup returns null the exception
        // below names exactly that missing view.
        View view = layoutInflater.inflate(R.layout.course_home_fragment_layout, null, false);
        int id = R.id.examCategoryRecycler;
        RecyclerView examCategoryRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (examCategoryRecycler != null) {
            id = R.id.examCategoryText;
            TextView examCategoryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (examCategoryText != null) {
                id = R.id.featuredVideosRecycler;
                RecyclerView featuredRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (featuredRecycler != null) {
                    id = R.id.featuredVideosText;
                    TextView featuredText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (featuredText != null) {
                        id = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (noNetworkLayout != null) {
                            id = R.id.tap_to_retry;
                            TextView tapToRetry = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (tapToRetry != null) {
                                this.binding = new PurchasedCourseBinding((RelativeLayout) view, examCategoryRecycler, examCategoryText, featuredRecycler, featuredText, noNetworkLayout, tapToRetry);
                                return this.binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six required children is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the host context once it is detached.
        this.context = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        try {
            // getArguments() returns null when no bundle was set; the resulting exception is
            // swallowed and filter keeps its empty default.
            this.filter = this.getArguments().getString("filter");
        } catch (Exception ignored) {
            // fragment opened without a filter argument
        }
        this.binding.featuredCoursesRecycler.setNestedScrollingEnabled(false);
        this.binding.categoriesRecycler.setNestedScrollingEnabled(false);
        this.courses = new ArrayList();
        this.featuredCourses = new ArrayList();
        this.viewModel.fetchCategories();
        List<CourseModel> allCourse = this.viewModel.getAllCourse();
        ArrayList arrayList = new ArrayList();
        for (CourseModel courseModel : allCourse) {
            // Featured means getIsFeatured() is exactly the string "1"; any other value, null
            // included, skips the course.
            if (!"1".equals(courseModel.getIsFeatured())) continue;
            arrayList.add(courseModel);
        }
        this.featuredCourses = arrayList;
        if (!AppUtils.isEmpty(this.featuredCourses)) {
            this.binding.featuredCoursesText.setVisibility(View.VISIBLE);
            this.binding.featuredCoursesRecycler.setVisibility(View.VISIBLE);
            this.binding.noNetworkLayout.setVisibility(View.GONE);
            ViewUtils.setLinearLayoutManager(1, false, this.binding.featuredCoursesRecycler);
            // For example, 25 featured courses start with only the first 10 in the adapter and the
            // rest are left to the scroll listener, while 8 featured courses are all passed to the
            // adapter at once.
            if (this.featuredCourses.size() > 10) {
                // only the first ten featured courses are shown until the list is scrolled to its end
                StackedCourseAdapter adapter = new StackedCourseAdapter((ExampurStyleCourseActivity) this.getActivity(), this, this, this.courses);
                // The adapter starts from the courses list, which was just reset to empty, and
                // then receives the first ten through addCourses.
                this.courseAdapter = adapter;
                adapter.addCourses(this.featuredCourses.subList(0, 10));
            } else {
                // Uses the other constructor, which takes the whole featured list together with
                // courses.
                this.courseAdapter = new StackedCourseAdapter((ExampurStyleCourseActivity) this.getActivity(), this, this, this.featuredCourses, this.courses);
            }
            ((RecyclerView) this.binding.featuredCoursesRecycler).setAdapter(this.courseAdapter);
        } else {
            this.binding.featuredCoursesText.setVisibility(View.GONE);
            this.binding.featuredCoursesRecycler.setVisibility(View.GONE);
        }
        this.categories.clear();
        for (CourseCategoryItem courseCategoryItem : this.viewModel.getCourseCategoriesFromCache()) {
            // Two pseudo-categories, matched ignoring case, are kept out of the grid.
            if (courseCategoryItem.getExamCategory().equalsIgnoreCase("For All") || courseCategoryItem.getExamCategory().equalsIgnoreCase("My Courses")) continue;
            this.categories.add(courseCategoryItem);
        }
        CategoryAdapter categoryAdapter;
        // With a filter, categories whose name contains it ignoring case are shown even if they
        // have no courses; without one, only categories that have courses are shown. For example,
        // filter "ssc" keeps a category named "SSC CGL".
        if (!AppUtils.isEmpty(this.filter)) {
            String filter = this.filter;
            ArrayList<CourseCategoryItem> arrayList2 = new ArrayList<>();
            for (CourseCategoryItem courseCategoryItem : (ArrayList<CourseCategoryItem>) this.categories) {
                if (!courseCategoryItem.getExamCategory().toUpperCase().contains(filter.toUpperCase())) continue;
                arrayList2.add(courseCategoryItem);
            }
            categoryAdapter = new CategoryAdapter(arrayList2, this);
        } else {
            ArrayList<CourseCategoryItem> arrayList3 = new ArrayList<>();
            for (CourseCategoryItem courseCategoryItem : (ArrayList<CourseCategoryItem>) this.categories) {
                if (AppUtils.isEmpty(this.viewModel.getCategoryCourses(courseCategoryItem.getExamCategory()))) continue;
                arrayList3.add(courseCategoryItem);
            }
            categoryAdapter = new CategoryAdapter(arrayList3, this);
        }
        ((RecyclerView) this.binding.categoriesRecycler).setLayoutManager(new GridLayoutManager(this.requireContext(), 3));
        ((RecyclerView) this.binding.categoriesRecycler).setAdapter(categoryAdapter);
        this.binding.featuredCoursesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // load the next featured courses once the end of the list is reached
                if (AppUtils.isAtBottom((RecyclerView) CourseHomeFragment.this.binding.featuredCoursesRecycler) && !CourseHomeFragment.this.loadingMore) {
                    CourseHomeFragment courseHomeFragment = CourseHomeFragment.this;
                    // Loading is asked for only while the adapter's item count differs from the
                    // featured list size; for example 10 of 25 triggers it, 25 of 25 does not.
                    if (courseHomeFragment.courseAdapter.getItemCount() != courseHomeFragment.featuredCourses.size()) {
                        courseHomeFragment.binding.featuredCoursesRecycler.post(new androidx.activity.ListStepRunnable(courseHomeFragment, 24));
                        // The flag is set right after posting so repeated scroll events at the
                        // bottom post nothing more; the delayed step runs 500 ms later on the main
                        // thread.
                        courseHomeFragment.loadingMore = Boolean.TRUE;
                        new Handler(Looper.getMainLooper()).postDelayed(new androidx.lifecycle.DelayedStepRunnable(courseHomeFragment, 24), 500L);
                    }
                }
            }
        });
    }

    @Override
    public final void onCoursesLoaded(List<CourseModel> list) {
    }

    @Override
    public final void onCoursesRefreshed(List<CourseModel> list) {
    }

    @Override
    public final void selectCourse(CourseModel courseModel) {
        // Only stores the tapped course in the view model; nothing is opened from here.
        this.viewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void onCategoryClick(String category) {
        Intent intent = new Intent(getContext(), com.tornevo.core.activity.CategorizedCourseActivity.class);
        intent.putExtra("category", category);
        startActivity(intent);
    }
}
