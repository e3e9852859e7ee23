/*
 * Builds a tab pager whose pages come from two parallel structures: tabTitles gives order and
 * labels, and fragmentMap maps each title to its page fragment. onViewCreated resets both to a
 * single Home tab and starts a course fetch with this fragment as listener. When the result
 * arrives, onCoursesLoaded appends an all-courses tab for a non-empty list and queues two
 * follow-up runnables on the main thread.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import listener.CourseListView;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CourseTabsFragment extends BaseFragment implements CourseListView {

    public final ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment and replaced each time a view is
     * created.
     */
    public static TabPagerAdapter pagerAdapter;
    public ArrayMap<String, Fragment> fragmentMap;
    public CourseViewModel viewModel;
    public androidx.fragment.app.CardSliderTabsBinding binding;

    @Override
    public final void onCourseListLoaded(List<CourseModel> courses) {
    }

    @Override
    public final void onCoursesLoaded(List<CourseModel> categories) {
        if(!AppUtils.isEmpty(categories)) {
            // Appended after Home, giving position 0 Home and position 1 all courses.
            fragmentMap.put(AppUtils.getString(R.string.all_courses), new AllCourseFragment());
            tabTitles.add(AppUtils.getString(R.string.all_courses));
        }
        // Both runnables get this fragment and 25; the first runs on the next main-loop pass, the
        // second about 1000 ms later.
        new Handler(Looper.getMainLooper()).post(new androidx.lifecycle.DelayedStepRunnable(this, 25));

        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.ListStepRunnable(this, 25), 1000);
    }

    public final class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            // With this behaviour only the page on screen reaches RESUMED; the others stop at
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            // Position maps to a title and the title to its fragment, e.g. 0 to "Home" to the
            // CourseHomeFragment; a title with no map entry throws NullPointerException.
            return Objects.requireNonNull(fragmentMap.getOrDefault(tabTitles.get(position), null));
        }
        @Override
        public final int getCount() {
            // Count follows the title list, so each added title must have a map entry first.
            return tabTitles.size();
        }
        @Override
        public final CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    @Override
    public final void refreshMainActivity() {

    }

    @Override
    public final void onCourseSelected(CourseModel course) {

    }

    @Override
    public final void showNoNetwork() {

    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = androidx.fragment.app.CardSliderTabsBinding.n(inflater);
        return (ConstraintLayout) binding.b;
    }
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        ((ViewPager) binding.d).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.c));
        ((TabLayout) binding.c).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.d));
        showLoader();
        Fragment homeFragment = new CourseHomeFragment(this);
        // Clearing and refilling on each view creation keeps Home as the only tab until the fetch
        // returns, so a recreated view does not repeat tabs.
        fragmentMap = new ArrayMap<>();
        tabTitles.clear();
        fragmentMap.put("Home", homeFragment);
        tabTitles.add("Home");
        viewModel.fetchAllCourses(this);
    }
}
