package app.ui;

public class RequestFormFragment extends BaseFragment {
}
