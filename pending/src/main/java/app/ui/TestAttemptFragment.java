package app.ui;

public class TestAttemptFragment extends BaseFragment {
}
