package app.ui;

public class SearchFragment extends BaseFragment {
}
