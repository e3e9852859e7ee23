package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The "other" reason of TestSolutionFragment's report dialog: the same pick as the quiz report
 * dialog's ReportOtherClickListener, for a TestSolutionFragment (kind 1).
 */
public final class OtherOptionListener implements View.OnClickListener {
    public final ReportOtherClickListener pick;

    public OtherOptionListener(TestSolutionFragment fragment, TextView wrongQuestion, TextView format, TextView other, EditText reportInfo, Boolean[] picked, int kind) {
        this.pick = new ReportOtherClickListener(fragment, wrongQuestion, format, other, reportInfo, picked, kind);
    }

    @Override
    public final void onClick(View view) {
        pick.onClick(view);
    }
}
