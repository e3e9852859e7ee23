/*
 * Builds a tabbed zone screen whose tabs are chosen by settings flags. onCreateView checks for the
 * pager, tab strip and title views and wraps them in a holder. onViewCreated links the tabs to the
 * pager, creates the child fragments and passes them this fragment's arguments. It then adds the
 * enabled ones to a pager adapter and sets that adapter last. At most three pages are shown: my
 * course, live class and recent classes.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.binding.ImagePreviewHolder;
import app.listeners.QuizPagerAdapter;
import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;
import com.paytm.pgsdk.AppSettings;
import kotlin.jvm.internal.Intrinsics;

public class ZoneFragment extends BaseFragment {
    /**
     * Holds the inflated views; set in onCreateView and read in onViewCreated, so it is null
     * before the view exists.
     */
    public ImagePreviewHolder binding;
    
    public ZoneFragment() {
    }
    
    @Override
    public final View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_zone, viewGroup, false);
        // missingId always holds the id being looked up, so the exception names the first absent
        // view; for example, it names tabs when the pager exists but the tab strip does not.
        int missingId = R.id.pager;
        final ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.pager);
        if (viewPager != null) {
            missingId = R.id.tabs;
            final TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tabs);
            if (tabLayout != null) {
                missingId = R.id.title;
                final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title);
                if (textView != null) {
                    // The layout root must be a ConstraintLayout for this cast.
                    this.binding = new ImagePreviewHolder((ConstraintLayout)inflate, viewPager, tabLayout, textView, 6);
                    return (View)inflate;
                }
            }
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(sb.toString());
    }
    
    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TabLayout)this.binding.tabs).setupWithViewPager((ViewPager)this.binding.pager);
        final QuizPagerAdapter adapter = new QuizPagerAdapter(this.getChildFragmentManager(), 1);
        final MyCourseFragment fragment = new MyCourseFragment();
        final AllCourseFragment allCourseFragment = new AllCourseFragment();
        final StudyPassPurchasesFragment studyPassPurchasesFragment = new StudyPassPurchasesFragment();
        final TimetableFragment timetableFragment = new TimetableFragment();
        final RecentClassesFragment recentClassesFragment = new RecentClassesFragment();
        final EbookFragment ebookFragment = new EbookFragment(true);
        // Each tab fragment is given this fragment's arguments before it is added.
        fragment.setArguments(this.getArguments());
        studyPassPurchasesFragment.setArguments(this.getArguments());
        timetableFragment.setArguments(this.getArguments());
        recentClassesFragment.setArguments(this.getArguments());
        ebookFragment.setArguments(this.getArguments());
        boolean b = false;
        // A tab is added when AppSettings.T2() is false, or when its flag equals exactly "1". Tab order
        // follows the add calls: my course, live class, recent classes.
        b = (AppSettings.T2() ? Intrinsics.areEqual("1", AppSettings.C().getBasic().getMY_COURSE_IN_MY_ZONE()) : true);
        if (b) {
            // getActivity must return an activity here, so this relies on the fragment being
            // attached when its view is created.
            adapter.addFragment((Fragment)fragment, this.getActivity().getResources().getString(R.string.zone_my_course_title));
        }
        // The timetable fragment is listed under the live class title. Example: with T2 true and
        // flags "1", "0", "1", the pager shows two tabs, my course then recent classes.
        b = (AppSettings.T2() ? Intrinsics.areEqual("1", AppSettings.C().getBasic().getTIMETABLE_IN_MY_ZONE()) : true);
        if (b) {
            adapter.addFragment((Fragment)timetableFragment, this.getActivity().getResources().getString(R.string.zone_live_class_title));
        }
        b = (AppSettings.T2() ? Intrinsics.areEqual("1", AppSettings.C().getBasic().getRECENT_CLASSES_IN_MY_ZONE()) : true);
        if (b) {
            adapter.addFragment((Fragment)recentClassesFragment, this.getActivity().getResources().getString(R.string.zone_recent_class_title));
        }
        ((ViewPager)this.binding.pager).setOffscreenPageLimit(2);
        ((ViewPager)this.binding.pager).setAdapter(adapter);
    }
    
}
