/*
 * Handles a tap on a report reason. It highlights one of three option views with the selected
 * drawable, gives the other two a plain background, shows the free-text input, copies the chosen
 * option's text into the owning fragment and sets the first flag. Kind 0 expects a QuizFragment
 * owner and highlights the first option, storing its text in selectedOption. Any other kind
 * expects a TestSolutionFragment, highlights the second option and stores its text in text. The
 * flag array is the caller's own array, so the caller sees the write to element 0.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import java.util.Objects;

public final class ReportOptionClickListener implements View.OnClickListener {
    public final BaseFragment owner;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final EditText otherInput;
    /**
     * Must have at least one element, because onClick writes index 0.
     */
    public final Boolean[] selectedFlags;
    /**
     * Also decides which fragment type owner is cast to, so a mismatched kind and owner throws
     * ClassCastException.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QuizFragment quizFragment = (QuizFragment) owner;
                TextView firstTextView = firstOption;
                TextView secondTextView = secondOption;
                TextView thirdTextView = thirdOption;
                EditText editText = otherInput;
                Boolean[] flags = selectedFlags;
                int flag = QuizFragment.FLAG;
                // A null owner throws here, before any view is changed.
                Objects.requireNonNull(quizFragment);

                // -1 is white
                firstTextView.setBackgroundResource(R.drawable.report_selected_drawable);
                secondTextView.setBackgroundColor(-1);
                thirdTextView.setBackgroundColor(-1);
                editText.setVisibility(View.VISIBLE);
                // Records the highlighted option's label as the report reason on the quiz
                // fragment.
                quizFragment.selectedOption = firstTextView.getText().toString();
                flags[0] = true;
                return;

            default:
                TestSolutionFragment testSolutionFragment = (TestSolutionFragment) owner;
                TextView firstView = this.firstOption;
                TextView selectedView = this.secondOption;
                TextView thirdView = this.thirdOption;
                EditText inputView = this.otherInput;
                Boolean[] flagArray = this.selectedFlags;
                int initialPosition = TestSolutionFragment.INITIAL_POSITION;
                Objects.requireNonNull(testSolutionFragment);

                firstView.setBackgroundColor(-1);
                selectedView.setBackgroundResource(R.drawable.report_selected_drawable);
                thirdView.setBackgroundColor(-1);
                // The test-solution variant stores the second option's label in the fragment's
                // text field.
                testSolutionFragment.text = selectedView.getText().toString();
                inputView.setVisibility(View.VISIBLE);
                flagArray[0] = true;
                return;
        }
    }

    // Constructor with kind parameter
    public ReportOptionClickListener(BaseFragment fragment, TextView firstTextView, TextView secondTextView, TextView thirdTextView, EditText editText, Boolean[] flags, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.firstOption = firstTextView;
        this.secondOption = secondTextView;
        this.thirdOption = thirdTextView;
        this.otherInput = editText;
        this.selectedFlags = flags;
    }
}
