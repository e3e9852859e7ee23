/*
 * Handles the quiz navigation buttons of a QuizFragment. Action 0 moves to the next question.
 * Every other action opens a confirmation dialog before submitting. The dialog's Yes button hands
 * the fragment to DialogClickListener with action 1, and No uses the shared
 * DismissClickListener.DISMISS_DEFAULT.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.sankalpclasses.R;

import app.listeners.DialogClickListener;

public final class QuizDialogClickListener implements View.OnClickListener {

    public final int action;
    public final QuizFragment owner;

    public QuizDialogClickListener(QuizFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Reads the question at currentIndex + 1, so this action must only be reachable
                // while that index is below questions.size(), since List.get throws otherwise. The
                // new index is passed along so showQuestion can record the new position.
                this.owner.showQuestion(
                        this.owner.questions.get(this.owner.currentIndex + 1),
                        this.owner.currentIndex + 1
                );
                break;

            default:
                // QuizFragment is used as a Fragment here, and the dialog needs its activity, so
                // it must be attached.
                Fragment host = this.owner;

                AlertDialog.Builder builder = new AlertDialog.Builder(host.getActivity());
                builder.setMessage(host.getActivity().getResources().getString(R.string.are_you_sure_you_want_to_submit_the_quiz));
                // The Yes handler receives this same fragment together with action code 1.
                builder.setPositiveButton("Yes", new DialogClickListener(host, 1));
                builder.setNegativeButton("No", DismissClickListener.DISMISS_DEFAULT);
                builder.create().show();
                break;
        }
    }
}
