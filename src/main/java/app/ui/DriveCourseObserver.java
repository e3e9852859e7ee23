/*
 * Observes the course list for one sub-category. On each non-null update it shows the list, hides
 * the no-network view and installs a fresh vertical CourseListAdapter2 built from the list and the
 * category.
 */
package app.ui;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.GoogleDriveCourseActivity;

import app.ui.list.CourseListAdapter2;

import java.util.List;
import java.util.Objects;

public final class DriveCourseObserver implements Observer {
    public final CourseSubCategoryFragment fragment;
    public final String category;

    public DriveCourseObserver(CourseSubCategoryFragment courseSubCategoryFragment, String str) {
        this.fragment = courseSubCategoryFragment;
        this.category = str;
    }

    @Override
    public final void onChanged(Object obj) {
        CourseSubCategoryFragment courseSubCategoryFragment = this.fragment;
        String str = this.category;
        List list = (List) obj;
        int zeroValue = CourseSubCategoryFragment.ZERO_VALUE;
        Objects.requireNonNull(courseSubCategoryFragment);
        // A null emission is ignored, leaving whatever views were visible before, such as the
        // no-network layout.
        if (list != null) {
            courseSubCategoryFragment.recyclerView.setVisibility(View.VISIBLE);
            courseSubCategoryFragment.noNetworkLayout.setVisibility(View.GONE);
            // The host activity must be a GoogleDriveCourseActivity; any other host makes this
            // cast throw ClassCastException.
            GoogleDriveCourseActivity googleDriveCourseActivity = (GoogleDriveCourseActivity) courseSubCategoryFragment.getActivity();
            // The "All" category is matched ignoring case, so "ALL" and "all" qualify too, and it
            // is handed to the adapter as an empty string.
            if (str.equalsIgnoreCase("All")) {
                str = "";
            }
            CourseListAdapter2 courseListAdapter2 = new CourseListAdapter2(googleDriveCourseActivity, courseSubCategoryFragment, list, str);
            courseSubCategoryFragment.getContext();
            courseSubCategoryFragment.recyclerView.setLayoutManager(new LinearLayoutManager(courseSubCategoryFragment.getContext(), 1, false));
            courseSubCategoryFragment.recyclerView.setAdapter(courseListAdapter2);
        }
    }
}
