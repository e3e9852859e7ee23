package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Selects the course tab of the page that the user swipes to.
 */
public final class CoursePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final CourseWithSliderFragment fragment;

    public CoursePageChangeCallback(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabLayout = fragment.binding.courseTabs;
        tabLayout.selectTab(tabLayout.getTabAt(position));
    }
}
