package app.ui;

public class SearchFilterFragment extends BaseFragment {
}
