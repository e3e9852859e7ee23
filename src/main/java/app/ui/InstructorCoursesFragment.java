package app.ui;

import android.view.View;

/**
 * An instructor's courses under a search box: courseListLayout holds the list, noDataLayout shows
 * when nothing is found and loadingView while the courses load.
 */
public class InstructorCoursesFragment extends InstructorDetailFragment {

    /** The screen's views: the search box, the course list and the empty state. */
    public static final class Binding {
        public final View searchInput;
        public final View courseListLayout;
        public final View noDataLayout;

        public Binding(View searchInput, View courseListLayout, View noDataLayout) {
            this.searchInput = searchInput;
            this.courseListLayout = courseListLayout;
            this.noDataLayout = noDataLayout;
        }
    }

    public Binding binding;
    /** The instructor whose courses are listed. */
    public String instructorId;
    public View loadingView;
}
