/*
 * Handles comment and leaderboard clicks on the live player, chosen by mode. Mode 0 sends text
 * from the chat layout's comment input, mode 1 asks the view model for the course leaderboard, and
 * any other mode sends text from the comment dialog. Both send paths reject blank text with a
 * toast. Otherwise they clear the input before passing the text to sendComment.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.LivePlayer1Activity;

import app.utils.AppUtils;
import app.helpers.StringUtils;

public final class LivePlayerCommentListener implements View.OnClickListener {

    public final int mode;
    public final LivePlayer1Activity activity;

    public LivePlayerCommentListener(LivePlayer1Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {
            case 0: {
                String comment = StringUtils.textOf(activity.binding.chatLayout.commentInput);

                if (AppUtils.isBlank(comment)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    // Clearing the field is safe here because the text has already been read into
                    // comment.
                    activity.binding.chatLayout.commentInput.setText("");
                    activity.sendComment(comment);
                }
                break;
            }
            case 1: {
                activity.viewModel.getLeaderBoardList(activity.courseId, activity);
                break;
            }
            default: {
                String comment = StringUtils.textOf((EditText) activity.commentDialogBinding.commentEditText);

                if (AppUtils.isBlank(comment)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    ((EditText) activity.commentDialogBinding.commentEditText).setText("");
                    activity.commentDialog.dismiss();
                    activity.sendComment(comment);
                    // On the dialog path the dialog is dismissed before sending, and the chat
                    // container is then made visible.
                    activity.binding.chatLayout.chatContainer.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

}
