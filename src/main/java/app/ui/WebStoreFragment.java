package app.ui;

public class WebStoreFragment extends BaseFragment {
}
