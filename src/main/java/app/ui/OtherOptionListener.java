package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.sankalpclasses.R;

/**
 * The "other" reason of TestSolutionFragment's report dialog: it is highlighted and its text
 * becomes the report's reason, the other two are reset, the details field shows and the shared
 * flag records that a reason was picked.
 */
public final class OtherOptionListener implements View.OnClickListener {
    public final TestSolutionFragment fragment;
    public final TextView wrongQuestion;
    public final TextView format;
    public final TextView other;
    public final EditText reportInfo;
    public final Boolean[] picked;
    public final int kind;

    public OtherOptionListener(TestSolutionFragment fragment, TextView wrongQuestion, TextView format, TextView other, EditText reportInfo, Boolean[] picked, int kind) {
        this.fragment = fragment;
        this.wrongQuestion = wrongQuestion;
        this.format = format;
        this.other = other;
        this.reportInfo = reportInfo;
        this.picked = picked;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.wrongQuestion.setBackgroundColor(-1);
        this.format.setBackgroundColor(-1);
        this.other.setBackgroundColor(-1);
        this.other.setBackgroundResource(R.drawable.report_selected_drawable);
        this.fragment.text = this.other.getText().toString();
        this.reportInfo.setVisibility(View.VISIBLE);
        this.picked[0] = true;
    }
}
