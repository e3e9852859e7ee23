package app.ui;

public class CourseInstallmentFragment extends BaseFragment {
}
