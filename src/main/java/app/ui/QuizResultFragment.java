package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

/**
 * The quiz's result screen: its dialog, the container its follow-up screens replace it in, and
 * the way back to the quiz for another attempt.
 */
public class QuizResultFragment extends BaseFragment {
    /** The result dialog; its close button dismisses it. */
    public Dialog dialog;
    /** The id of the container this screen is shown in; the solutions screen replaces it there. */
    public int fragmentContainer;

    /** The result of an attempt: how many answers were correct, incorrect and skipped. */
    public static QuizResultFragment newInstance(int correct, int incorrect, int skipped) {
        QuizResultFragment fragment = new QuizResultFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("correct", correct);
        arguments.putInt("incorrect", incorrect);
        arguments.putInt("skipped", skipped);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.app.sankalpclasses.R.layout.quiz_result_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentContainer = getId();
        Bundle counts = requireArguments();
        ((android.widget.TextView) view.findViewById(com.app.sankalpclasses.R.id.quiz_result_correct)).setText(getString(com.app.sankalpclasses.R.string.quiz_correct, counts.getInt("correct")));
        ((android.widget.TextView) view.findViewById(com.app.sankalpclasses.R.id.quiz_result_incorrect)).setText(getString(com.app.sankalpclasses.R.string.quiz_incorrect, counts.getInt("incorrect")));
        ((android.widget.TextView) view.findViewById(com.app.sankalpclasses.R.id.quiz_result_skipped)).setText(getString(com.app.sankalpclasses.R.string.quiz_skipped, counts.getInt("skipped")));
        view.findViewById(com.app.sankalpclasses.R.id.quiz_result_reattempt).setOnClickListener(new SolutionsClickListener(this, 0));
        view.findViewById(com.app.sankalpclasses.R.id.quiz_result_solutions).setOnClickListener(new SolutionsClickListener(this, 2));
    }

    /** Goes back to the quiz so that it can be taken again. */
    public void reattemptQuiz() {
        getParentFragmentManager().popBackStack();
    }
}
