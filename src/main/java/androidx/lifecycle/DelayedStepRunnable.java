package androidx.lifecycle;

import android.app.AlertDialog;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.activity.CurrentAffairsActivity;

import app.listeners.PopUpResponseCallback;
import app.ui.CourseHomeFragment;
import app.ui.CourseTabsFragment;
import app.ui.HomeFragment5;
import app.ui.MyCourseFragment;

/**
 * The app's (target, kind) runnable for steps that run after a load or a delay. The kind fixes the
 * target's type: 9 PopUpResponseCallback, 24 CourseHomeFragment, 25 CourseTabsFragment, 26
 * HomeFragment5, any other MyCourseFragment.
 */
public final class DelayedStepRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedStepRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                // Shows the first loaded pop-up once the screen has been up for a while.
                CurrentAffairsActivity activity = ((PopUpResponseCallback) this.target).activity;
                if (activity.popUpIndex > 0 && !activity.isFinishing()) {
                    new AlertDialog.Builder(activity)
                            .setTitle(activity.popUpTitles.get(0))
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                }
                return;
            }
            case 24: {
                // Drops the loading row and appends the next ten featured courses.
                CourseHomeFragment fragment = (CourseHomeFragment) this.target;
                fragment.courseAdapter.items.remove(fragment.courseAdapter.getItemCount() - 1);
                fragment.courseAdapter.notifyItemRemoved(fragment.courseAdapter.getItemCount());
                fragment.loadingMore = Boolean.FALSE;
                int start = fragment.courseAdapter.getItemCount();
                int end = Math.min(start + 10, fragment.featuredCourses.size());
                fragment.courseAdapter.addCourses(fragment.featuredCourses.subList(start, end));
                return;
            }
            case 25: {
                // The tabs are known now: the pager gets its adapter and the tab row follows it.
                CourseTabsFragment fragment = (CourseTabsFragment) this.target;
                ViewPager pager = (ViewPager) fragment.binding.d;
                pager.setAdapter(CourseTabsFragment.pagerAdapter);
                ((TabLayout) fragment.binding.c).setupWithViewPager(pager);
                return;
            }
            case 26: {
                // Shows the slider data that has come in since the screen resumed.
                ((HomeFragment5) this.target).setupSlider();
                return;
            }
            default: {
                // Drops the loading row and appends the next ten courses.
                MyCourseFragment fragment = (MyCourseFragment) this.target;
                fragment.adapter.items.remove(fragment.adapter.getItemCount() - 1);
                fragment.adapter.notifyItemRemoved(fragment.adapter.getItemCount());
                fragment.loadingMore = false;
                int start = fragment.adapter.getItemCount();
                int end = Math.min(start + 10, fragment.courses.size());
                fragment.adapter.addCourses(fragment.courses.subList(start, end));
                return;
            }
        }
    }
}
