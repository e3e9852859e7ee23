/*
 * Click handler for the home screen's course shortcuts. The type given at construction picks which
 * activity to open, and the launch goes through the held HomeFragment, so the new screen starts
 * from that fragment's host activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;

import java.util.Objects;

public final class CourseNavClickListener implements View.OnClickListener {

    public final int type;
    public final HomeFragment fragment;
    public CourseNavClickListener(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 opens the live class screen titled "Featured Videos" and 1 opens the categorized
        // course list. Every other value, such as 2 or -1, falls through to the all-courses list.
        switch (this.type) {
            case 0:
                final HomeFragment homeFragment = this.fragment;
                final int defaultIndex = HomeFragment.DEFAULT_INDEX;
                // Throws NullPointerException at click time if the listener was built with a null
                // fragment.
                Objects.requireNonNull(homeFragment);
                final Intent intent = new Intent(homeFragment.getActivity(), NavigationLiveClassActivity.class);
                intent.putExtra("title", "Featured Videos");
                homeFragment.startActivity(intent);
                return;
            case 1:
                final HomeFragment homeFragment2 = this.fragment;
                final int defaultIndex2 = HomeFragment.DEFAULT_INDEX;
                Objects.requireNonNull(homeFragment2);
                homeFragment2.startActivity(new Intent(homeFragment2.getActivity(), CategorizedCourseActivity.class));
                return;
            default:
                HomeFragment homeFragment3 = this.fragment;
                final int defaultIndex3 = HomeFragment.DEFAULT_INDEX;
                Objects.requireNonNull(homeFragment3);
                final Intent intent2 = new Intent(homeFragment3.getActivity(), CourseActivity.class);
                intent2.putExtra("title", homeFragment3.context.getResources().getString(R.string.all_courses));
                // Unlike the other branches, this one reads its title from a string resource
                // through the fragment's context and passes an explicit false filter flag.
                intent2.putExtra("filter", false);
                homeFragment3.startActivity(intent2);
        }
    }
}
