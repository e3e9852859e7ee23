package app.ui;

/** The all-courses list as a tab of a course page; its pull-to-refresh reloads by class. */
public class AllCoursesFragment extends AllCourseFragment {
    public AllCoursesFragment owner = this;
}
