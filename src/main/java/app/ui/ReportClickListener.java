/*
 * Handles two buttons of a test solution screen, chosen by the action code given to the
 * constructor. Action 0 moves the owning TestSolutionFragment to the next question and its
 * matching solution, then asks the fragment to rebind. Every other code opens the report dialog,
 * whose three option views and submit button share one mutable flag. The listener reads and writes
 * the fragment's question, solution and position fields directly.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.common.collect.Iterables;

import androidx.core.content.ContextCompat;
import app.ui.list.ActionClickListener;

public final class ReportClickListener implements View.OnClickListener {
    public final int action;
    public final TestSolutionFragment owner;

    public ReportClickListener(TestSolutionFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TestSolutionFragment testSolutionFragment = this.owner;
                try {
                    // The next question is looked up before anything is changed. On the last
                    // question the lookup throws, the exception is caught and printed, and the
                    // position and the displayed question stay as they were.
                    TestQuestionModel question = testSolutionFragment.questions.get(testSolutionFragment.position + 1);
                    // Takes the first solution that ResultFilterPredicate accepts for this
                    // question, or null if none does.
                    TestQuestionSolutionModel solution = (TestQuestionSolutionModel) Iterables.tryFind(testSolutionFragment.solutions, new ResultFilterPredicate(question, 0)).orNull();
                    testSolutionFragment.question = question;
                    testSolutionFragment.solution = solution;
                    // A question without a recorded solution gets an empty model, so bindQuestion
                    // still has a solution to read.
                    if (solution == null) {
                        testSolutionFragment.solution = new TestQuestionSolutionModel();
                    }
                    // The position advances only after the question and solution are set, which
                    // keeps all three in step for bindQuestion.
                    testSolutionFragment.position++;
                    testSolutionFragment.bindQuestion();
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            default: {
                TestSolutionFragment testSolutionFragment = this.owner;
                Drawable warning = ContextCompat.getDrawable(testSolutionFragment.requireContext(), R.drawable.ic_warning);
                Dialog dialog = new Dialog(testSolutionFragment.requireContext());
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.report_dialog);
                Button button = (Button) dialog.findViewById(R.id.test_report_submit_btn);
                TextView wrongQuestion = (TextView) dialog.findViewById(R.id.test_report_wrong_ques);
                TextView format = (TextView) dialog.findViewById(R.id.test_report_format);
                TextView other = (TextView) dialog.findViewById(R.id.test_report_other);
                EditText reportInfo = (EditText) dialog.findViewById(R.id.report_info);
                wrongQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warning, null);
                format.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warning, null);
                other.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warning, null);
                // A one-element array serves as a mutable flag shared by the three option
                // listeners and the submit listener. It starts false.
                Boolean[] arrbl = {Boolean.FALSE};
                wrongQuestion.setOnClickListener(new WrongQuestionOptionListener(testSolutionFragment, wrongQuestion, format, other, reportInfo, arrbl, 1));
                format.setOnClickListener(new FormatOptionListener(testSolutionFragment, wrongQuestion, format, other, reportInfo, arrbl, 1));
                other.setOnClickListener(new OtherOptionListener(testSolutionFragment, wrongQuestion, format, other, reportInfo, arrbl, 1));
                // The submit listener receives the dialog together with the shared flag and the
                // typed text.
                button.setOnClickListener(new ActionClickListener(testSolutionFragment, arrbl, reportInfo, dialog, 1));
                dialog.show();
                return;
            }
        }
    }
}
