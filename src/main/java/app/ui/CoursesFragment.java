package app.ui;

/** Every course the institute offers. */
public class CoursesFragment extends CourseTitlesFragment {
}
