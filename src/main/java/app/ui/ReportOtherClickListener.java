package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.sankalpclasses.R;

/**
 * The "other" option of the report-reason picker: highlights the third option, resets the other two,
 * shows the comment input, records the option's text on the owner (kind 0: a QuizFragment, any
 * other kind: a TestSolutionFragment) and sets the shared flag.
 */
public final class ReportOtherClickListener implements View.OnClickListener {
    public final BaseFragment owner;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final EditText otherInput;
    public final Boolean[] selectedFlags;
    public final int kind;

    public ReportOtherClickListener(BaseFragment fragment, TextView firstTextView, TextView secondTextView, TextView thirdTextView, EditText editText, Boolean[] flags, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.firstOption = firstTextView;
        this.secondOption = secondTextView;
        this.thirdOption = thirdTextView;
        this.otherInput = editText;
        this.selectedFlags = flags;
    }

    @Override
    public final void onClick(View view) {
        // -1 is white
        firstOption.setBackgroundColor(-1);
        thirdOption.setBackgroundResource(R.drawable.report_selected_drawable);
        secondOption.setBackgroundColor(-1);
        otherInput.setVisibility(View.VISIBLE);
        if (kind == 0) {
            ((QuizFragment) owner).selectedOption = thirdOption.getText().toString();
        } else {
            ((TestSolutionFragment) owner).text = thirdOption.getText().toString();
        }
        selectedFlags[0] = true;
    }
}
