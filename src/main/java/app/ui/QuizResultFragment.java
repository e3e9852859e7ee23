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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentContainer = getId();
    }

    /** Goes back to the quiz so that it can be taken again. */
    public void reattemptQuiz() {
        getParentFragmentManager().popBackStack();
    }
}
