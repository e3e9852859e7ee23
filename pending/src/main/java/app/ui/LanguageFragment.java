package app.ui;

public class LanguageFragment extends BaseFragment {
}
