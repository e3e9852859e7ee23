package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The "format" reason of TestSolutionFragment's report dialog: the same pick as the quiz report
 * dialog's ReportFormatClickListener, for a TestSolutionFragment (kind 1).
 */
public final class FormatOptionListener implements View.OnClickListener {
    public final ReportFormatClickListener pick;

    public FormatOptionListener(TestSolutionFragment fragment, TextView wrongQuestion, TextView format, TextView other, EditText reportInfo, Boolean[] picked, int kind) {
        this.pick = new ReportFormatClickListener(fragment, wrongQuestion, format, other, reportInfo, picked, kind);
    }

    @Override
    public final void onClick(View view) {
        pick.onClick(view);
    }
}
