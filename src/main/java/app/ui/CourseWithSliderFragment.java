/*
 * Builds a screen with a slider, an optional testimonials carousel and tabbed child fragments, all
 * inside one view-bound layout. onCreateView resolves every required child view into binding.
 * onViewCreated then fills the slider, requests testimonials and slider data from
 * dashboardViewModel, and gathers the fixed tab titles in tabList before calling setupTabs. Later
 * callbacks feed in more data: onCourseCategoriesLoaded appends exam categories to tabList and
 * rebuilds the tabs, and showTestimonials fills or hides the testimonials section. setupTabs shows
 * a lone tab's fragment directly in a container, or two or more tabs through a TabLayout and
 * ViewPager2.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.paytm.pgsdk.AppSettings;
import com.smarteist.autoimageslider.SliderView;

import app.databinding.FragmentCourseBinding;
import app.ui.list.SliderAdapter;
import app.ui.list.SliderCardAdapter;
import app.ui.list.TestimonialsAdapter;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import listeners.CourseCategoryListener;
import listeners.SliderDataListener;
import listeners.TestimonialsListener;
import app.navigation.FragmentNavigator;
import pager.TabPagerAdapter;
import com.smarteist.autoimageslider.SliderAnimations;
import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import logging.Logger;

/**
 * Acts as its own listener for slider data, course categories and testimonials, so
 * dashboardViewModel hands results back to the methods below.
 */
public final class CourseWithSliderFragment extends BaseFragment implements SliderDataListener, CourseCategoryListener, TestimonialsListener {
    /**
     * Holds the slider list taken from dashboardViewModel at the start of loadSliders; later steps
     * in that method read it from here.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Scoped to this fragment through ViewModelProvider(this) and assigned in onViewCreated before
     * the Doubts check reads it.
     */
    public CourseViewModel courseViewModel;
    /**
     * Ordered tab titles, where list order is tab order. Each onViewCreated replaces it with a new
     * list of fixed titles, and onCourseCategoriesLoaded appends to it, so it must exist before
     * that callback runs.
     */
    public ArrayList tabList;
    /**
     * Replaced with a new adapter on every multi-tab run of setupTabs.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Set only when onCreateView finds every required view. Every other read goes through a null
     * guard that throws UninitializedPropertyAccessException naming the field, so touching views
     * before onCreateView fails loudly.
     */
    public FragmentCourseBinding binding;

    /**
     * Binds repository slider data to one of two sliders, chosen by AppSettings.u(). It reads binding, so
     * it must run after onCreateView.
     */
    @Override
    public final void loadSliders() {
        // Reads whatever slider data the view model holds at this moment;
        // checkNotNullExpressionValue throws if it is null.
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        Intrinsics.checkNotNullExpressionValue(sliderData, "getSliderData(...)");
        this.sliderList = sliderData;
        FragmentCourseBinding fragmentCourseBinding = this.binding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never takes effect; every guard of this shape below works the same way.
        if (fragmentCourseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCourseBinding = null;
        }
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so one AppSettings.u() value hides the
        // video card and shows the card slider layout, while the other does the reverse.
        fragmentCourseBinding.homeVideo.setVisibility(AppSettings.u() ? 8 : 0);
        FragmentCourseBinding fragmentCourseBinding2 = this.binding;
        if (fragmentCourseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCourseBinding2 = null;
        }
        fragmentCourseBinding2.cardSliderLayout.m().setVisibility(AppSettings.u() ? 0 : 8);
        List<? extends SliderModel> list = this.sliderList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliderList");
            list = null;
        }
        // The visibility switch above has already been applied, so an empty list still leaves the
        // chosen section showing but gives neither slider an adapter.
        if (AppUtils.isEmpty(list)) {
            return;
        }
        // The card slider replaces the image slider when that mode is enabled
        if (AppSettings.u()) {
            List<? extends SliderModel> list2 = this.sliderList;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                list2 = null;
            }
            // In card mode only the card slider gets an adapter; the image slider is left
            // unconfigured.
            SliderCardAdapter sliderCardAdapter = new SliderCardAdapter(list2);
            FragmentCourseBinding fragmentCourseBinding3 = this.binding;
            if (fragmentCourseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCourseBinding3 = null;
            }
            ((CardSliderViewPager) fragmentCourseBinding3.cardSliderLayout.c).setAdapter(sliderCardAdapter);
            return;
        }
        FragmentActivity activity = getActivity();
        List<? extends SliderModel> list3 = this.sliderList;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliderList");
            list3 = null;
        }
        // The image-slider path runs only when AppSettings.u() is false and the list is not empty.
        SliderAdapter sliderAdapter = new SliderAdapter(activity, (List) list3, false);
        FragmentCourseBinding fragmentCourseBinding4 = this.binding;
        if (fragmentCourseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCourseBinding4 = null;
        }
        ((SliderView) fragmentCourseBinding4.slider).setSliderAdapter(sliderAdapter);
        FragmentCourseBinding fragmentCourseBinding5 = this.binding;
        if (fragmentCourseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCourseBinding5 = null;
        }
        fragmentCourseBinding5.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        FragmentCourseBinding fragmentCourseBinding6 = this.binding;
        if (fragmentCourseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCourseBinding6 = null;
        }
        fragmentCourseBinding6.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        FragmentCourseBinding fragmentCourseBinding7 = this.binding;
        if (fragmentCourseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCourseBinding7 = null;
        }
        ((SliderView) fragmentCourseBinding7.slider).setAutoCycleDirection(2);
        FragmentCourseBinding fragmentCourseBinding8 = this.binding;
        if (fragmentCourseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCourseBinding8 = null;
        }
        ((SliderView) fragmentCourseBinding8.slider).setIndicatorSelectedColor(-1);
        FragmentCourseBinding fragmentCourseBinding9 = this.binding;
        if (fragmentCourseBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCourseBinding9 = null;
        }
        ((SliderView) fragmentCourseBinding9.slider).setIndicatorUnselectedColor(-7829368);
        FragmentCourseBinding fragmentCourseBinding10 = this.binding;
        if (fragmentCourseBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCourseBinding10 = null;
        }
        ((SliderView) fragmentCourseBinding10.slider).setScrollTimeInSec(10);
        FragmentCourseBinding fragmentCourseBinding11 = this.binding;
        if (fragmentCourseBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCourseBinding11 = null;
        }
        // Auto-cycling starts only after the adapter, animations, direction, colors and interval
        // are all set.
        fragmentCourseBinding11.slider.startAutoCycle();
    }

    @Override
    public final void onCourseCategoriesLoaded(List<CourseCategoryItem> courseCategoryList) {
        // A null list skips the merge, but the tabs are still rebuilt from the current tabList.
        if (courseCategoryList != null) {
            for (CourseCategoryItem courseCategoryItem : courseCategoryList) {
                // The "For All" category never becomes a tab, and contains() drops repeats: with
                // tabList [Trending, All Courses] and categories JEE, For All, JEE, the list
                // becomes [Trending, All Courses, JEE].
                if (!Objects.equals(courseCategoryItem.getExamCategory(), "For All")) {
                    ArrayList arrayList = this.tabList;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabList");
                        arrayList = null;
                    }
                    if (!arrayList.contains(courseCategoryItem.getExamCategory())) {
                        ArrayList arrayList2 = this.tabList;
                        if (arrayList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tabList");
                            arrayList2 = null;
                        }
                        String examCategory = courseCategoryItem.getExamCategory();
                        Intrinsics.checkNotNullExpressionValue(examCategory, "getExamCategory(...)");
                        arrayList2.add(examCategory);
                    }
                }
            }
        }
        // setupTabs touches views and the child fragment manager, so it runs only while the
        // fragment is attached.
        if (isAdded()) {
            setupTabs();
        }
    }

    /**
     * Picks the tab's fragment by comparing the title with localized string resources. Any title
     * that matches none of them, such as an exam category like JEE, falls to the last branch and
     * gets an AllCourseFragment. Only the AllCourseFragment paths receive this fragment's
     * arguments.
     */
    public final Fragment createTabFragment(String title) {
        Fragment myCourseFragment;
        if (Intrinsics.areEqual(title, AppUtils.getString(R.string.combo))) {
            myCourseFragment = new ComboFragment();
        } else if (Intrinsics.areEqual(title, AppUtils.getString(R.string.my_courses))) {
            myCourseFragment = new MyCourseFragment();
        } else if (Intrinsics.areEqual(title, AppUtils.getString(R.string.doubts))) {
            myCourseFragment = new DoubtsFragment2();
        } else if (Intrinsics.areEqual(title, AppUtils.getString(R.string.trending))) {
            myCourseFragment = new TrendingFragment();
        } else if (Intrinsics.areEqual(title, AppUtils.getString(R.string.all_courses))) {
            myCourseFragment = new AllCourseFragment();
            myCourseFragment.setArguments(getArguments());
        } else {
            myCourseFragment = new AllCourseFragment();
            myCourseFragment.setArguments(getArguments());
        }
        return myCourseFragment;
    }

    /**
     * Needs binding and tabList, so it must run after onCreateView and after onViewCreated has
     * created tabList.
     */
    public final void setupTabs() {
        FragmentCourseBinding fragmentCourseBinding;
        ArrayList arrayList = this.tabList;
        FragmentCourseBinding fragmentCourseBinding2 = null;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabList");
            arrayList = null;
        }
        // With a single tab its fragment is shown directly, without tabs and pager
        if (arrayList.size() == 1) {
            FragmentCourseBinding fragmentCourseBinding3 = this.binding;
            if (fragmentCourseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCourseBinding3 = null;
            }
            fragmentCourseBinding3.fragmentContainer.setVisibility(View.VISIBLE);
            FragmentCourseBinding fragmentCourseBinding4 = this.binding;
            if (fragmentCourseBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCourseBinding4 = null;
            }
            fragmentCourseBinding4.courseTabs.setVisibility(View.GONE);
            FragmentCourseBinding fragmentCourseBinding5 = this.binding;
            if (fragmentCourseBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                fragmentCourseBinding2 = fragmentCourseBinding5;
            }
            fragmentCourseBinding2.courseTabsViewPager.setVisibility(View.GONE);
            // requireContext throws IllegalStateException if the fragment is not attached; the
            // isAdded checks in the callers guard this.
            Context context = requireContext();
            FragmentCourseBinding fragmentCourseBinding6 = this.binding;
            if (fragmentCourseBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCourseBinding6 = null;
            }
            // The lone tab's fragment is placed into the FrameLayout container, with the tab title
            // as its tag.
            int id = ((FrameLayout) fragmentCourseBinding6.fragmentContainer).getId();
            ArrayList arrayList2 = this.tabList;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                arrayList2 = null;
            }
            // The createTabFragment result is the fragment that gets added, tagged with the tab
            // title.
            Fragment createTabFragment = createTabFragment((String) arrayList2.get(0));
            ArrayList arrayList3 = this.tabList;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                arrayList3 = null;
            }
            FragmentNavigator.addFragment(context, id, createTabFragment, (String) arrayList3.get(0));
        } else {
            // Two or more tabs: the container is hidden and the TabLayout and ViewPager2 are shown
            // instead. An empty tabList also lands here, though onViewCreated always adds All
            // Courses.
            FragmentCourseBinding fragmentCourseBinding7 = this.binding;
            if (fragmentCourseBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCourseBinding7 = null;
            }
            fragmentCourseBinding7.fragmentContainer.setVisibility(View.GONE);
            FragmentCourseBinding fragmentCourseBinding8 = this.binding;
            if (fragmentCourseBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCourseBinding8 = null;
            }
            fragmentCourseBinding8.courseTabs.setVisibility(View.VISIBLE);
            FragmentCourseBinding fragmentCourseBinding9 = this.binding;
            if (fragmentCourseBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                fragmentCourseBinding2 = fragmentCourseBinding9;
            }
            fragmentCourseBinding2.courseTabsViewPager.setVisibility(View.VISIBLE);
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            Lifecycle lifecycle = getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
            // Pages are created through the child fragment manager and tied to this fragment's
            // lifecycle.
            TabPagerAdapter newPagerAdapter = new TabPagerAdapter(childFragmentManager, lifecycle);
            this.pagerAdapter = newPagerAdapter;
            FragmentCourseBinding fragmentCourseBinding12 = this.binding;
            if (fragmentCourseBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCourseBinding12 = null;
            }
            ((ViewPager2) fragmentCourseBinding12.courseTabsViewPager).setAdapter(newPagerAdapter);
            FragmentCourseBinding fragmentCourseBinding13 = this.binding;
            if (fragmentCourseBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCourseBinding13 = null;
            }
            // Clears earlier tabs so a rebuild after categories arrive does not duplicate titles.
            fragmentCourseBinding13.courseTabs.removeAllTabs();
            ArrayList arrayList5 = this.tabList;
            if (arrayList5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                arrayList5 = null;
            }
            // Tabs are added in tabList order, so tab index i shows the title at tabList index i,
            // the same list handed to the adapter below.
            for (String str : (ArrayList<String>) arrayList5) {
                FragmentCourseBinding fragmentCourseBinding14 = this.binding;
                if (fragmentCourseBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentCourseBinding14 = null;
                }
                TabLayout tabLayout = (TabLayout) fragmentCourseBinding14.courseTabs;
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(str);
                tabLayout.addTab(tab);
            }
            TabPagerAdapter tabPagerAdapter = this.pagerAdapter;
            if (tabPagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                tabPagerAdapter = null;
            }
            ArrayList arrayList4 = this.tabList;
            if (arrayList4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                arrayList4 = null;
            }
            Bundle arguments = getArguments();
            // The adapter receives the same list object, not a copy, so titles appended later to
            // this.tabList are visible through the adapter's field. These fields are set after the
            // adapter is attached to the ViewPager2.
            tabPagerAdapter.tabList = arrayList4;
            tabPagerAdapter.arguments = arguments;
            FragmentCourseBinding fragmentCourseBinding10 = this.binding;
            if (fragmentCourseBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCourseBinding = null;
            } else {
                fragmentCourseBinding = fragmentCourseBinding10;
            }
            // Each multi-tab call registers another tab listener and page callback; listeners from
            // earlier calls are not removed here.
            fragmentCourseBinding.courseTabs.addOnTabSelectedListener(new CourseTabSelectedListener(this));
            FragmentCourseBinding fragmentCourseBinding11 = this.binding;
            if (fragmentCourseBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCourseBinding11 = null;
            }
            fragmentCourseBinding11.courseTabsViewPager.registerOnPageChangeCallback(new CoursePageChangeCallback(this));
        }
    }

    @Override
    public final void showTestimonials(List<TestimonialsDataModel> list) {
        FragmentCourseBinding fragmentCourseBinding;
        FragmentCourseBinding fragmentCourseBinding2;
        // An empty list hides the whole testimonials section and attaches no adapter.
        if (AppUtils.isEmpty(list)) {
            FragmentCourseBinding fragmentCourseBinding3 = this.binding;
            if (fragmentCourseBinding3 != null) {
                fragmentCourseBinding2 = fragmentCourseBinding3;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCourseBinding2 = null;
            }
            fragmentCourseBinding2.testimonialsLayout.setVisibility(View.GONE);
            return;
        }
        FragmentCourseBinding fragmentCourseBinding4 = this.binding;
        if (fragmentCourseBinding4 != null) {
            fragmentCourseBinding = fragmentCourseBinding4;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCourseBinding = null;
        }
        fragmentCourseBinding.testimonialsLayout.setVisibility(View.VISIBLE);
        // A new adapter is made on each call; it is attached to the slider before its items are
        // set.
        TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
        FragmentCourseBinding fragmentCourseBinding5 = this.binding;
        if (fragmentCourseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCourseBinding5 = null;
        }
        ((CardSliderViewPager) fragmentCourseBinding5.testimonialSlider).setAdapter(testimonialsAdapter);
        // checkNotNull throws if list is null at this point.
        Intrinsics.checkNotNull(list);
        testimonialsAdapter.setItems(list);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false; the fragment framework attaches the
        // returned root itself.
        View inflate = inflater.inflate(R.layout.course_with_slider_fragment_layout, null, false);
        // missingId always holds the id being looked up, so when a lookup returns null the error
        // below names that view.
        int missingId = R.id.card_slider_layout;
        View cardSliderView = ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
        if (cardSliderView != null) {
            androidx.fragment.app.CardSliderTabsBinding cardSliderLayout = androidx.fragment.app.CardSliderTabsBinding.b(cardSliderView);
            missingId = R.id.course_tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.course_tabs);
            if (tabLayout != null) {
                missingId = R.id.course_tabs_viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.course_tabs_viewPager);
                if (viewPager2 != null) {
                    missingId = R.id.fragment_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fragment_container);
                    if (frameLayout != null) {
                        missingId = R.id.home_video;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.home_video);
                        if (cardView != null) {
                            missingId = R.id.home_video_play;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.home_video_play);
                            if (imageView != null) {
                                missingId = R.id.indicator;
                                CardSliderIndicator cardSliderIndicator = (CardSliderIndicator) ViewBindings.findChildViewById(inflate, R.id.indicator);
                                if (cardSliderIndicator != null) {
                                    missingId = R.id.simple_exo_player_view;
                                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflate, R.id.simple_exo_player_view);
                                    if (playerView != null) {
                                        missingId = R.id.slider;
                                        SliderView sliderView = (SliderView) ViewBindings.findChildViewById(inflate, R.id.slider);
                                        if (sliderView != null) {
                                            missingId = R.id.testimonial_slider;
                                            CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) ViewBindings.findChildViewById(inflate, R.id.testimonial_slider);
                                            if (cardSliderViewPager != null) {
                                                missingId = R.id.testimonials_layout;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.testimonials_layout);
                                                if (relativeLayout != null) {
                                                    missingId = R.id.volume_control;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.volume_control);
                                                    if (imageView2 != null) {
                                                        // The layout root must be a NestedScrollView,
                                                        // otherwise this cast throws ClassCastException.
                                                        NestedScrollView root = (NestedScrollView) inflate;
                                                        this.binding = new FragmentCourseBinding(root, cardSliderLayout, tabLayout, viewPager2, frameLayout, cardView, imageView, cardSliderIndicator, playerView, sliderView, cardSliderViewPager, relativeLayout, imageView2);
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, without R.id.home_video the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentCourseBinding fragmentCourseBinding;
        CourseViewModel courseViewModel;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment, so they are shared with any other code
        // that asks this fragment's ViewModelProvider.
        this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        // Runs right after onCreateView, so binding is set, and uses whatever slider data
        // dashboardViewModel already holds.
        loadSliders();
        // Testimonials are requested only when AppSettings.q2() is true. Otherwise the section stays
        // hidden.
        if (AppSettings.q2()) {
            // Passes this fragment as the listener, so results come back through showTestimonials.
            dashboardViewModel.getTestimonials(this);
        } else {
            FragmentCourseBinding fragmentCourseBinding2 = this.binding;
            if (fragmentCourseBinding2 != null) {
                fragmentCourseBinding = fragmentCourseBinding2;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCourseBinding = null;
            }
            fragmentCourseBinding.testimonialsLayout.setVisibility(View.GONE);
        }
        // Passes this fragment as the listener for the fetched data.
        dashboardViewModel.fetchSliderData(this, false);
        // A fresh list on every onViewCreated, so a recreated view starts again from the fixed
        // tabs.
        this.tabList = new ArrayList();
        // Trending is left out only when AppSettings.T2() is true and ENABLE_TRENDING is anything but "1".
        if (!AppSettings.T2() || "1".equals(AppSettings.C().getBasic().getENABLE_TRENDING())) {
            ArrayList arrayList = this.tabList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                arrayList = null;
            }
            // Example: with AppSettings.T2() false, Trending is always added as the first tab.
            String trendingTitle = AppUtils.getString(R.string.trending);
            Intrinsics.checkNotNullExpressionValue(trendingTitle, "getString(...)");
            arrayList.add(trendingTitle);
        }
        // Doubts needs both AppSettings.A2() and an existing course in the view model.
        if (AppSettings.A2()) {
            CourseViewModel courseViewModel2 = this.courseViewModel;
            if (courseViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                courseViewModel = null;
            } else {
                courseViewModel = courseViewModel2;
            }
            if (courseViewModel.isMyCoursePresent()) {
                ArrayList arrayList2 = this.tabList;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabList");
                    arrayList2 = null;
                }
                String string = getResources().getString(R.string.doubts);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                arrayList2.add(string);
            }
        }
        ArrayList arrayList3 = this.tabList;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabList");
            arrayList3 = null;
        }
        // All Courses is always the last fixed tab, so tabList holds one to three titles here.
        // With Trending and Doubts both left out, setupTabs shows only AllCourseFragment in the
        // container until categories arrive; one extra category then makes two tabs and switches
        // the screen to the pager.
        String string2 = getResources().getString(R.string.all_courses);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        arrayList3.add(string2);
        // Same attach guard as in onCourseCategoriesLoaded before building the tabs.
        if (isAdded()) {
            setupTabs();
        }
        Logger.debug("CourseWithSliderFragment");
    }

    @Override
    public final void onRetry() {
        // A retry calls refresh.
        refresh();
    }

    @Override
    public final void onDataEmpty() {
    }
}
