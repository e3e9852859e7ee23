/*
 * Builds a tabbed pager of course pages for the study pass saved in shared preferences.
 * onViewCreated adds an optional doubts tab and the all-courses tab, shows a progress dialog and
 * asks CourseViewModel to fetch stacked categories, passing this fragment as listener.
 * showStackCategories closes the dialog and adds a TrendingFragment tab for each new category.
 * Only after that does it attach the adapter to the pager and link the pager with the tabs. Tabs
 * appear in the order they are added, so doubts, when present, is leftmost.
 */
package app.ui;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import listeners.CourseSelectListener;


import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class StackCourseFragment extends BaseFragment implements CourseSelectListener {

    /**
     * Created in onViewCreated. Every later read throws if it is still null, so
     * showStackCategories relies on onViewCreated having run first.
     */
    public StackPagerAdapter viewPagerAdapter;
    /**
     * Parsed from the SELECTED_STUDYPASS preference; its API URL drives the category fetch.
     */
    public StudyPassDataModel selectedStudyPass;
    public CourseViewModel courseViewModel;
    /**
     * Set in onCreateView from the found tab layout and pager, which showStackCategories wires
     * together later.
     */
    public androidx.navigation.SharedLayoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with a null parent, so the root's layout_ attributes in the XML are not applied
        // against a container.
        View inflate = layoutInflater.inflate(R.layout.fragment_stack_course_layout, null, false);
        int viewId = R.id.tabs;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabs);
        if (tabLayout != null) {
            viewId = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.view_pager);
            if (viewPager != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;

                binding = new androidx.navigation.SharedLayoutBinding(constraintLayout, tabLayout, viewPager, 9);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                return constraintLayout;
            }
        }
        // Reached when either the tabs or the pager is missing. viewId names whichever lookup
        // failed, for example the pager id when the tabs were found.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(viewId)
        ));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Scoped to this fragment, so each fragment instance gets its own CourseViewModel rather
        // than sharing the host activity's.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        new ViewModelProvider(this).get(ComboViewModel.class);

        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        viewPagerAdapter = new StackPagerAdapter(childFragmentManager);
        // Gson returns null for a missing preference, which makes the next check throw, so a study
        // pass must be saved before this screen opens.
        Object fromJson = new Gson().fromJson(sharedPreferences.getString(
                "SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        selectedStudyPass = (StudyPassDataModel) fromJson;
        // The doubts tab is added only when AppSettings.A2() and isMyCoursePresent() both return
        // true. Being added first, it becomes the leftmost tab.
        if (com.paytm.pgsdk.AppSettings.A2()) {
            CourseViewModel courseViewModel2 = courseViewModel;
            if (courseViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            } else if (courseViewModel2.isMyCoursePresent()) {
                StackPagerAdapter stackPagerAdapter = viewPagerAdapter;
                if (stackPagerAdapter != null) {
                    String string = getResources().getString(R.string.doubts);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    stackPagerAdapter.addFragment(string, new DoubtsFragment2());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
            }
        }
        CourseViewFragment courseViewFragment = new CourseViewFragment();
        // The all-courses page receives this fragment's own arguments unchanged.
        courseViewFragment.setArguments(getArguments());
        StackPagerAdapter stackPagerAdapter2 = viewPagerAdapter;
        if (stackPagerAdapter2 != null) {
            String string2 = getResources().getString(R.string.all_courses);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            stackPagerAdapter2.addFragment(string2, courseViewFragment);
            // The dialog stays up until showStackCategories dismisses it.
            showProgressDialog();
            CourseViewModel courseViewModel3 = courseViewModel;
            if (courseViewModel3 != null) {
                StudyPassDataModel studyPassDataModel = selectedStudyPass;
                if (studyPassDataModel != null) {
                    // This fragment is passed as the CourseSelectListener for the fetch, along
                    // with the study pass URL.
                    courseViewModel3.fetchStackedCategories(studyPassDataModel.getApiUrl(), this);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedStudyPass");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }
    }

    @Override
    public final void showStackCategories(List<? extends CourseCategoryItem> list) {
        // A null list throws here, before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(list, "stackCategories");
        dismissProgressDialog();
        Iterator<? extends CourseCategoryItem> it = list.iterator();
        while (it.hasNext()) {
            CourseCategoryItem next = it.next();
            // Categories named exactly "For All" are skipped. The match is case-sensitive, so "for
            // all" would get its own tab.
            if (!Objects.equals(next.getExamCategory(), "For All")) {
                StackPagerAdapter stackPagerAdapter = viewPagerAdapter;
                if (stackPagerAdapter != null) {
                    // Skipping titles already present keeps titles and the fragment map in step. A
                    // repeated title, including one equal to the doubts or all-courses label,
                    // would overwrite the map entry and make getCount smaller than the title list.
                    if (!stackPagerAdapter.titles.contains(next.getExamCategory())) {
                        StackPagerAdapter stackPagerAdapter2 = viewPagerAdapter;
                        if (stackPagerAdapter2 != null) {
                            String examCategory = next.getExamCategory();
                            Intrinsics.checkNotNullExpressionValue(examCategory, "getExamCategory(...)");
                            stackPagerAdapter2.addFragment(examCategory, new TrendingFragment(next.getExamCategory()));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
            }
        }
        // If the fragment was detached before the fetch answered, tabs are still added to the
        // adapter but the pager is left unset.
        if (isAdded()) {
            androidx.navigation.SharedLayoutBinding layoutBinding = binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ViewPager viewPager = (ViewPager) layoutBinding.d;
                StackPagerAdapter pagerAdapter = viewPagerAdapter;
                if (pagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
                // The adapter is attached only after every tab is added; changing its count
                // afterwards without notifyDataSetChanged makes ViewPager throw.
                viewPager.setAdapter(pagerAdapter);
                // The offscreen limit is the count minus one, so every page stays alive. For
                // example, 4 tabs give a limit of 3, and with one or two tabs the limit stays 1.
                int pageLimit = 1;
                if (viewPagerAdapter != null) {
                    if (viewPagerAdapter.getCount() > 1) {
                        StackPagerAdapter stackPagerAdapter3 = viewPagerAdapter;
                        if (stackPagerAdapter3 != null) {
                            pageLimit = stackPagerAdapter3.getCount() - 1;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                            throw null;
                        }
                    }
                    StackPagerAdapter stackPagerAdapter4 = viewPagerAdapter;
                    if (stackPagerAdapter4 != null) {
                        // Up to three tabs use fixed mode (1) and share the width. Four or more
                        // switch to scrollable mode (0).
                        if (stackPagerAdapter4.getCount() <= 3) {
                            androidx.navigation.SharedLayoutBinding layoutBinding2 = binding;
                            if (layoutBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                ((TabLayout) layoutBinding2.c).setTabMode(1);
                            }
                        } else {
                            androidx.navigation.SharedLayoutBinding layoutBinding3 = binding;
                            if (layoutBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                ((TabLayout) layoutBinding3.c).setTabMode(0);
                            }
                        }
                        androidx.navigation.SharedLayoutBinding layoutBinding4 = binding;
                        if (layoutBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ((ViewPager) layoutBinding4.d).setOffscreenPageLimit(pageLimit);
                            // setupWithViewPager fills the tabs from the adapter, so the tab
                            // labels come from getPageTitle in insertion order.
                            androidx.navigation.SharedLayoutBinding layoutBinding5 = binding;
                            if (layoutBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                ((TabLayout) layoutBinding5.c).setupWithViewPager((ViewPager) layoutBinding5.d);
                                // These two listeners keep tab selection and page swipes in step
                                // in both directions.
                                androidx.navigation.SharedLayoutBinding layoutBinding6 = binding;
                                if (layoutBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    ((ViewPager) layoutBinding6.d).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) layoutBinding6.c));
                                    androidx.navigation.SharedLayoutBinding layoutBinding7 = binding;
                                    if (layoutBinding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        ((TabLayout) layoutBinding7.c).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) layoutBinding7.d));
                                        return;
                                    }
                                }
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onStackListLoaded(ArrayList<StudyPassDataModel> arrayList) {
        // The stack list is only null-checked and otherwise ignored.
        Intrinsics.checkNotNullParameter(arrayList, "stackList");
    }

    /**
     * Keys pages by title: titles keeps insertion order for positions, and the ArrayMap maps each
     * title to its fragment. Behavior 1 passed to the superclass resumes only the current page.
     */
    public static final class StackPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public ArrayMap<String, Fragment> fragments = new ArrayMap<>();
        public ArrayList titles = new ArrayList<>();

        public StackPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        /**
         * Both collections are updated together. A title that already exists grows titles but
         * replaces the map entry.
         */
        public final void addFragment(String str, Fragment fragment) {
            titles.add(str);
            fragments.put(str, fragment);
        }

        @Override
        public final int getCount() {
            // The count comes from the map, so it equals the number of titles only while titles
            // are unique.
            return fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }

        @Override
        public final Fragment getItem(int position) {
            // Resolves the position to a title, then the title to a fragment; checkNotNull throws
            // if that title has no fragment.
            Object obj = fragments.get(titles.get(position));
            Intrinsics.checkNotNull(obj);
            return (Fragment) obj;
        }
    }

}
