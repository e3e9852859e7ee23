/*
 * Shows the user's subscription courses as tabs: an "All Courses" page, then one page for each
 * exam category that has at least one subscription course, or an empty-state message instead.
 * onCreateView builds the binding. onViewCreated wires the ViewPager, TabLayout and adapter, then
 * asks the CourseViewModel to fetch, passing this fragment as the CourseListView that gets
 * showCourses or showEmptyState back. Those callbacks rely on the binding, adapter and view model
 * fields set earlier, so they throw the uninitialized-property exception if onViewCreated has not
 * run. SubscriptionPagerAdapter turns its titles list into pages.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import binding.CardItemBinding;
import app.common.EmptyStateBinding;
import app.listeners.CourseListView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SubscriptionCoursesFragment extends BaseFragment implements CourseListView {
    /**
     * Created in onViewCreated; its titles list alone decides which tabs exist, and only
     * showCourses fills it.
     */
    public SubscriptionPagerAdapter viewPagerAdapter;
    /**
     * Lower-cased exam categories of every subscription course, rebuilt on each showCourses call
     * and used only as a membership test when choosing which cached categories get a tab.
     */
    public ArrayList<String> courseCategories;
    /**
     * Obtained in onViewCreated; supplies both the subscription courses and the cached category
     * list read by showCourses.
     */
    public CourseViewModel courseViewModel;
    /**
     * Set only in onCreateView; every later method reaches the pager, tabs and empty-state views
     * through it.
     */
    public CardItemBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root view itself.
        View inflate = inflater.inflate(R.layout.fragment_subscription_courses_layout, null, false);
        // i always holds the id currently being looked up, so if a lookup fails, the exception at
        // the end names exactly that missing view.
        int i = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(inflate, i);
        if (noDataView != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(noDataView);
            i = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, i);
            if (tabLayout != null) {
                i = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, i);
                if (viewPager != null) {
                    // The root LinearLayout, the empty-state binding, the tab layout and the pager
                    // are packed into one CardItemBinding, which the rest of the class reads
                    // instead of calling findViewById again.
                    this.binding = new CardItemBinding((LinearLayout) inflate, emptyStateBinding, tabLayout, viewPager, 10);
                    LinearLayout linearLayout = (LinearLayout) this.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                    return linearLayout;
                }
            }
        }
        // Reached only when one of the three required child views is absent; for a layout without
        // view_pager, the message carries R.id.view_pager's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Scoped to this fragment, so the same CourseViewModel instance is returned for as long as
        // the fragment's ViewModelStore lives, including across configuration changes.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The adapter starts with an empty titles list, so the pager has no pages until
        // showCourses adds titles.
        SubscriptionPagerAdapter subscriptionPagerAdapter = this.viewPagerAdapter = new SubscriptionPagerAdapter(getChildFragmentManager());
        CardItemBinding cardItemBinding = this.binding;
        if (cardItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager) cardItemBinding.viewPager).setAdapter(subscriptionPagerAdapter);
        SubscriptionPagerAdapter subscriptionPagerAdapter2 = this.viewPagerAdapter;
        if (subscriptionPagerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }
        // The adapter is still empty at this point, so getCount() is 0 and the limit stays 1;
        // showCourses raises it once the tabs are known.
        int i = 1;
        if (subscriptionPagerAdapter2.getCount() > 1) {
            SubscriptionPagerAdapter subscriptionPagerAdapter3 = this.viewPagerAdapter;
            if (subscriptionPagerAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
            i = subscriptionPagerAdapter3.getCount() - 1;
        }
        CardItemBinding cardItemBinding2 = this.binding;
        if (cardItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager) cardItemBinding2.viewPager).setOffscreenPageLimit(i);
        CardItemBinding cardItemBinding3 = this.binding;
        if (cardItemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TabLayout) cardItemBinding3.tabLayout).setupWithViewPager((ViewPager) cardItemBinding3.viewPager);
        CardItemBinding cardItemBinding4 = this.binding;
        if (cardItemBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager) cardItemBinding4.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) cardItemBinding4.tabLayout));
        CardItemBinding cardItemBinding5 = this.binding;
        if (cardItemBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TabLayout) cardItemBinding5.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) cardItemBinding5.viewPager));
        // The loading indicator is cleared by hideLoading in showCourses or showEmptyState.
        showLoading();
        CourseViewModel courseViewModel = this.courseViewModel;
        if (courseViewModel != null) {
            courseViewModel.fetchSubscriptionCourses(this, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
    }

    /**
     * Ignores the list argument and reads courseViewModel.getSubscriptionCourses() instead.
     * Example: courses in "SSC", "ssc" and "Banking" with cached categories "SSC", "Railway" and
     * "Banking" give the tabs All Courses, SSC and Banking, and an offscreen limit of 2.
     */
    @Override
    public final void showCourses(List<CourseModel> list) {
        CardItemBinding cardItemBinding = this.binding;
        if (cardItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardItemBinding.viewPager.setVisibility(View.VISIBLE);
        CardItemBinding cardItemBinding2 = this.binding;
        if (cardItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardItemBinding2.tabLayout.setVisibility(View.VISIBLE);
        CardItemBinding cardItemBinding3 = this.binding;
        if (cardItemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardItemBinding3.noDataLayout.getRoot().setVisibility(View.GONE);
        // A fresh list on each call, so categories from an earlier result take no part in this
        // membership test.
        this.courseCategories = new ArrayList<>();
        SubscriptionPagerAdapter subscriptionPagerAdapter = this.viewPagerAdapter;
        if (subscriptionPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }
        // "All Courses" is added before any category, so it sits at position 0, which getItem maps
        // to AllCourseFragment.
        subscriptionPagerAdapter.titles.add("All Courses");
        subscriptionPagerAdapter.notifyDataSetChanged();
        CourseViewModel courseViewModel = this.courseViewModel;
        if (courseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
        for (CourseModel c : courseViewModel.getSubscriptionCourses()) {
            ArrayList<String> arrayList = this.courseCategories;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseCategories");
                throw null;
            }
            String examCategory = c.getExamCategory();
            Intrinsics.checkNotNullExpressionValue(examCategory, "getExamCategory(...)");
            // Locale.ROOT makes the lowercasing independent of the device language, so the same
            // category text always compares equal.
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerCase = examCategory.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            arrayList.add(lowerCase);
        }
        CourseViewModel courseViewModel2 = this.courseViewModel;
        if (courseViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
        // Only categories that have at least one subscription course get a tab
        for (CourseCategoryItem courseCategoryItem : courseViewModel2.getCourseCategoriesFromCache()) {
            ArrayList<String> arrayList2 = this.courseCategories;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseCategories");
                throw null;
            }
            String examCategory2 = courseCategoryItem.getExamCategory();
            Intrinsics.checkNotNullExpressionValue(examCategory2, "getExamCategory(...)");
            Locale locale2 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
            String lowerCase2 = examCategory2.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            // The match ignores case, but the tab title uses the category's spelling from the
            // cache, not the course's spelling.
            if (arrayList2.contains(lowerCase2)) {
                SubscriptionPagerAdapter subscriptionPagerAdapter2 = this.viewPagerAdapter;
                if (subscriptionPagerAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
                String examCategory3 = courseCategoryItem.getExamCategory();
                Intrinsics.checkNotNullExpressionValue(examCategory3, "getExamCategory(...)");
                subscriptionPagerAdapter2.titles.add(examCategory3);
                subscriptionPagerAdapter2.notifyDataSetChanged();
            }
        }
        // With 3 tabs the limit becomes 2, so every page stays within the retained range; with
        // only the All Courses tab, the limit of 1 from onViewCreated stays. The local references
        // used here point to the same adapter and binding as the fields.
        if (subscriptionPagerAdapter.getCount() > 1) {
            cardItemBinding3.viewPager.setOffscreenPageLimit(subscriptionPagerAdapter.getCount() - 1);
        }
        hideLoading();
    }

    /**
     * These CourseListView callbacks do nothing on this screen.
     */
    @Override
    public final void onSubscriptionCourseClicked(CourseModel courseModel) {
    }

    @Override
    public final void onSubscriptionCoursesLoaded(List<CourseModel> list) {
    }

    @Override
    public final void onSubscriptionCoursesRetry() {
    }

    /**
     * Hides the pager and tabs and shows the no-data layout with the no_sub_courses text; the
     * adapter's titles are left as they are.
     */
    @Override
    public final void showEmptyState() {
        hideLoading();
        CardItemBinding cardItemBinding = this.binding;
        if (cardItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardItemBinding.viewPager.setVisibility(View.GONE);
        CardItemBinding cardItemBinding2 = this.binding;
        if (cardItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardItemBinding2.tabLayout.setVisibility(View.GONE);
        CardItemBinding cardItemBinding3 = this.binding;
        if (cardItemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardItemBinding3.noDataLayout.getRoot().setVisibility(View.VISIBLE);
        CardItemBinding cardItemBinding4 = this.binding;
        if (cardItemBinding4 != null) {
            ((TextView) ((EmptyStateBinding) cardItemBinding4.noDataLayout).messageView).setText(requireActivity().getResources().getString(R.string.no_sub_courses));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Static nested adapter whose public titles list the fragment changes directly; each change
     * must be followed by notifyDataSetChanged, as showCourses does, so the pager picks it up.
     */
    public static final class SubscriptionPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<String> titles;

        public SubscriptionPagerAdapter(FragmentManager fragmentManager) {
            // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the
            // selected page's fragment is resumed, and the others are held at STARTED.
            super(fragmentManager, 1);
            this.titles = new ArrayList<>();
            Intrinsics.checkNotNull(fragmentManager);
        }

        /**
         * Every page gets a course_subscription=true argument. Page i uses titles[i] as its
         * category, so titles and pages must stay in the same order; titles[0] itself is never
         * passed to a page.
         */
        @Override
        public final Fragment getItem(int i) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("course_subscription", true);
            Fragment fragment;
            // The first tab shows all courses, the others get their category title
            if (i == 0) {
                fragment = new AllCourseFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
            fragment = new TrendingFragment(this.titles.get(i));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            String title = this.titles.get(i);
            Intrinsics.checkNotNullExpressionValue(title, "get(...)");
            return title;
        }

        @Override
        public final int getCount() {
            return this.titles.size();
        }
    }
}
