package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.sankalpclasses.R;

/**
 * The "format" option of the report-reason picker: highlights the second option, resets the other two,
 * shows the comment input, records the option's text on the owner (kind 0: a QuizFragment, any
 * other kind: a TestSolutionFragment) and sets the shared flag.
 */
public final class ReportFormatClickListener implements View.OnClickListener {
    public final BaseFragment owner;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final EditText otherInput;
    public final Boolean[] selectedFlags;
    public final int kind;

    public ReportFormatClickListener(BaseFragment fragment, TextView firstTextView, TextView secondTextView, TextView thirdTextView, EditText editText, Boolean[] flags, int kind) {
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
        secondOption.setBackgroundResource(R.drawable.report_selected_drawable);
        thirdOption.setBackgroundColor(-1);
        otherInput.setVisibility(View.VISIBLE);
        if (kind == 0) {
            ((QuizFragment) owner).selectedOption = secondOption.getText().toString();
        } else {
            ((TestSolutionFragment) owner).text = secondOption.getText().toString();
        }
        selectedFlags[0] = true;
    }
}
