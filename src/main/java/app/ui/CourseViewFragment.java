package app.ui;

/** The all-courses page of a stacked course screen. */
public class CourseViewFragment extends CourseTitlesFragment {
}
