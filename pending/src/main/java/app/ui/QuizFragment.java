package app.ui;

public class QuizFragment extends BaseFragment {
    public static final int FLAG = 0;
    public String selectedOption;
}
