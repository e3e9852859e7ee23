/*
 * Handles two clicks on the recorded-video player: type 0 loads the video's quiz and any other
 * type posts a comment. Posting checks, in order, that the user is not blocked, that the text is
 * non-empty and that the cooldown flag allows it. It then sends the comment to Firebase and also
 * adds it to the local chat list shown by the comments adapter.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.dispatch.ActionRunnable;
import app.ui.list.CommentAdapter;
import kotlin.text.StringsKt;
import app.config.AppConstants;

public final class RecordPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final PlayerRecordYoutube2Activity activity;

    public RecordPlayerClickListener(PlayerRecordYoutube2Activity playerRecordYoutube2Activity, int type) {
        this.type = type;
        this.activity = playerRecordYoutube2Activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            PlayerRecordYoutube2Activity playerActivity = this.activity;
            String comment = ((EditText) playerActivity.binding.commentInput).getText().toString();
            if (playerActivity.videoRecordViewModel.isUserBlocked()) {
                Toast.makeText(playerActivity, playerActivity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
            } else if (comment.length() > 0) {
                if (playerActivity.canComment) {
                    // Only one comment is allowed per delay period
                    playerActivity.canComment = false;
                    // The flag is cleared before anything else, and an ActionRunnable on the
                    // activity is queued on the main thread to run after the delay.
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(playerActivity, 16), (long) AppConstants.COMMENT_DELAY_MS);
                    // ServerValue.TIMESTAMP is a Firebase placeholder that the database replaces
                    // with its own time on write.
                    RecordedCommentModel recordedCommentModel = new RecordedCommentModel(playerActivity.loginManager.getUserId(), playerActivity.loginManager.getUserName(), comment, com.google.firebase.database.ServerValue.TIMESTAMP, new ArrayList());
                    FirebaseViewModel firebaseViewModel = playerActivity.firebaseViewModel;
                    firebaseViewModel.sendRecordedComment(recordedCommentModel, playerActivity.firebaseNode);
                    // The local copy then gets the device time instead, so the list shows a real
                    // value rather than the placeholder.
                    recordedCommentModel.setPostedAt(System.currentTimeMillis());
                    Map arrayMap = new ArrayMap();
                    arrayMap.put("", recordedCommentModel);
                    List list = playerActivity.localChat;
                    // Inserting at index 0 puts the newest comment first; the whole list is handed
                    // back to the adapter each time.
                    list.add(0, arrayMap);
                    CommentAdapter commentAdapter = playerActivity.commentsAdapter;
                    commentAdapter.setItems(playerActivity.localChat);
                    ((EditText) playerActivity.binding.commentInput).setText("");
                    return;
                }
                String string = playerActivity.getResources().getString(R.string.wait_30secs);
                // The wait message shows whole seconds, so a delay of 45000 ms reads as 45.
                String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(AppConstants.COMMENT_DELAY_MS / 1000)}, 1));
                Toast.makeText(playerActivity, format, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(playerActivity, playerActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            }
        } else {
            PlayerRecordYoutube2Activity playerActivity = this.activity;
            // trimIndent drops the blank first and last lines and the shared indentation, leaving
            // lines for the label, the quiz title id and the user id.
            StringBuilder append = new StringBuilder().append("\n                    onCreate: \n                    ");
            AllRecordModel allRecordModel = playerActivity.allRecordModel;
            timber.log.Timber.d(StringsKt.trimIndent(append.append(allRecordModel.getQuizTitleId()).append("\n                    ").append(playerActivity.loginManager.getUserId()).append("\n                    ").toString()));
            VideoQuizViewModel videoQuizViewModel = playerActivity.videoQuizViewModel;
            videoQuizViewModel.fetchQuizByTitleId(playerActivity, playerActivity.allRecordModel.getQuizTitleId());
        }
    }
}
