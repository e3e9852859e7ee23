package app.ui;

public class StoreListFragment extends BaseFragment {
}
