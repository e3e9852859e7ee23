package app.ui;

public class NoteCategoryFragment extends BaseFragment {

    public NoteCategoryFragment() {
    }

    public NoteCategoryFragment(String category) {
    }
}
