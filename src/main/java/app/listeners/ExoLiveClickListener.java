/*
 * Click handler for ExoLiveActivity, where kind picks one action: opening the comment dialog,
 * loading the leader board, posting a comment, toggling a collapsible list or forwarding a tap to
 * the top bar icon. Both comment-posting kinds read the text through StringUtils.textOf, reject
 * empty text with the enter_comment_first toast, and otherwise clear the field before calling
 * postComment. Kinds 0 and 3 make the same call, so either value can be bound to a view.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.ExoLiveActivity;

import app.utils.AppUtils;
import app.helpers.StringUtils;

public final class ExoLiveClickListener implements View.OnClickListener {

    public final ExoLiveActivity activity;
    public final int kind; // 0 and 3 = showCommentDialog(),
                           // 1 = load the leader board,
                           // 2 = post the comment typed in the chat layout,
                           // 4 = expand or collapse the list and turn the arrow,
                           // 5 = forward the click to the top bar icon,
                           // any other value = post the comment typed in the
                           //     comment dialog and close the dialog.

    public ExoLiveClickListener(ExoLiveActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ExoLiveActivity activity = this.activity;
                activity.showCommentDialog();
                break;
            }
            case 1:
                // Loads the list for the activity's leaderBoardId and passes the activity itself
                // as the receiver of the result.
                this.activity.leaderBoardViewModel.getLeaderBoardList(this.activity.leaderBoardId, this.activity);
                break;
            case 2: {
                ExoLiveActivity activity = this.activity;
                // Reads text from the inline chat input; the default branch reads
                // commentDialogBinding instead.
                String tempData = StringUtils.textOf(activity.binding.chatLayout.commentInput);
                if (AppUtils.isEmpty(tempData)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    // The field is cleared before posting, using the copy in tempData, so the
                    // input is already empty while postComment runs.
                    activity.binding.chatLayout.commentInput.setText("");
                    activity.postComment(tempData);
                }
                break;
            }
            case 3: {
                ExoLiveActivity activity = this.activity;
                activity.showCommentDialog();
                break;
            }
            case 4: {
                ExoLiveActivity activity = this.activity;
                // A visibility of 0 is View.VISIBLE, so a visible list is hidden and the arrow set
                // to 360 degrees, which looks the same as 0; a hidden list is shown with the arrow
                // at 180.
                if (((RecyclerView) activity.binding.chatLayout.expandLayout.items).getVisibility() == 0) {
                    ((ImageView) activity.binding.chatLayout.expandLayout.arrow).setRotation(360.0f);
                    ((RecyclerView) activity.binding.chatLayout.expandLayout.items).setVisibility(View.GONE);
                } else {
                    ((ImageView) activity.binding.chatLayout.expandLayout.arrow).setRotation(180.0f);
                    ((RecyclerView) activity.binding.chatLayout.expandLayout.items).setVisibility(View.VISIBLE);
                }
                break;
            }
            case 5:
                ((ImageView) this.activity.binding.topBar.actionIcon).callOnClick();
                break;
            default: {
                ExoLiveActivity activity = this.activity;
                String tempData = StringUtils.textOf((EditText) activity.commentDialogBinding.commentField);
                if (AppUtils.isEmpty(tempData)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    ((EditText) activity.commentDialogBinding.commentField).setText("");
                    // Order here is: clear the field, dismiss the dialog, post, then show the
                    // inline comment box again.
                    activity.commentDialog.dismiss();
                    activity.postComment(tempData);
                    activity.binding.chatLayout.commentBox.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
