package app.ui;

/** A list of courses to pick from; the pick goes to the host screen. */
public class CourseListFragment extends BaseFragment {
    public static final int REQUEST_CODE = 0;
    /** The entry of the filter sheet that is chosen; 0 is the first. */
    public int selectedPosition;

    /** Loads the course list anew. */
    public void loadCourses() {
        refresh();
    }
}
