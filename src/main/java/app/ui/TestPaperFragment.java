package app.ui;

public class TestPaperFragment extends BaseFragment {
}
