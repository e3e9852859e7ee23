package app.ui.list;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.ui.QuizFragment;

import com.tornevo.core.viewmodel.TestViewModel;

/**
 * The submit button of a quiz's report dialog: once an issue is picked (selected[0]), the question
 * showing is reported with the picked option and the comment, and the dialog closes.
 */
public final class SubmitReportClickListener implements View.OnClickListener {
    public final QuizFragment owner;
    public final Boolean[] selected;
    public final EditText comment;
    public final Dialog dialog;
    public final int kind;

    public SubmitReportClickListener(QuizFragment owner, Boolean[] selected, EditText comment, Dialog dialog, int kind) {
        this.owner = owner;
        this.selected = selected;
        this.comment = comment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.selected[0]) {
            new ViewModelProvider(this.owner).get(TestViewModel.class).reportQuestion(this.owner.questionId, this.owner.selectedOption, this.comment.getText().toString());
            Toast.makeText(this.owner.requireContext(), "Report Submitted Successfully", Toast.LENGTH_LONG).show();
            this.dialog.dismiss();
        } else {
            Toast.makeText(this.owner.requireContext(), "Select an issue", Toast.LENGTH_LONG).show();
        }
    }
}
