package app.ui;

public class InstructorCoursesFragment extends BaseFragment {
}
