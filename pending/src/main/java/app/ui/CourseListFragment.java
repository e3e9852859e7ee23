package app.ui;

public class CourseListFragment extends BaseFragment {
}
