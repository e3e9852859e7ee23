/*
 * Drives the quiz, comment and playback-settings controls of StreamingActivity. Commenting is
 * rate-limited through the activity's canComment flag: this class clears the flag, then posts a
 * CommentCooldownRunnable delayed by COMMENT_DELAY_MS. The settings branch fills in the settings
 * dialog. Its speed row opens this class's speed picker (action 4), and its hidden quality row is
 * wired to StreamingClickListener action 2.
 */
package app.listeners;

import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConstants;
import app.ui.list.OptionsAdapter;
import app.utils.AppUtils;

public final class StreamingViewClickListener implements View.OnClickListener {
    public final int action;
    public final StreamingActivity activity;

    public StreamingViewClickListener(StreamingActivity streamingActivity, int action) {
        this.action = action;
        this.activity = streamingActivity;
    }

    @Override
    public final void onClick(View view) {
        StreamingActivity streamingActivity;
        switch (this.action) {
            case 0:
                streamingActivity = this.activity;
                streamingActivity.quizViewModel.fetchQuizByTitleId(streamingActivity, streamingActivity.videoModel.getQuizTitleId());
                return;
            case 1:
                streamingActivity = this.activity;
                String comment = ((EditText) streamingActivity.binding.commentInput).getText().toString();
                // Checks run in order: a blocked user is refused first, then an empty comment,
                // then the cooldown, so a blocked user never sees the wait message.
                if (streamingActivity.userModel.isUserBlocked()) {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (comment.length() > 0) {
                    if (streamingActivity.canComment) {
                        // canComment is cleared before sending, so a second tap lands in the wait
                        // branch until the flag is set back.
                        streamingActivity.canComment = false;
                        new Handler().postDelayed(new e0.CommentCooldownRunnable(streamingActivity, 19), AppConstants.COMMENT_DELAY_MS);
                        // The model carries Firebase's ServerValue.TIMESTAMP placeholder, which
                        // the database replaces with server time on write.
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(streamingActivity.loginManager.getUserId(), streamingActivity.loginManager.getName(), comment, com.google.firebase.database.ServerValue.TIMESTAMP, new ArrayList());
                        streamingActivity.commentViewModel.sendRecordedComment(recordedCommentModel, streamingActivity.videoKey);
                        // postedAt is set from the device clock only after sendRecordedComment has
                        // been called, giving the local copy a concrete time.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        ArrayMap arrayMap = new ArrayMap();
                        // The comment is wrapped in an ArrayMap under an empty key and inserted at
                        // index 0, so the newest comment comes first in the list handed to the
                        // adapter.
                        arrayMap.put("", recordedCommentModel);
                        streamingActivity.commentList.add(0, arrayMap);
                        streamingActivity.commentAdapter.setItems(streamingActivity.commentList);
                        ((EditText) streamingActivity.binding.commentInput).setText("");
                    } else {
                        // The wait message is filled with the delay in whole seconds; a
                        // COMMENT_DELAY_MS of 30000, for example, gives 30.
                        Toast.makeText(streamingActivity, String.format(streamingActivity.getResources().getString(R.string.wait_30secs), new Object[]{Integer.valueOf(AppConstants.COMMENT_DELAY_MS / 1000)}), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                streamingActivity = this.activity;
                ((LinearLayout) streamingActivity.settingsBinding.qualityLayout).setVisibility(View.GONE);
                ((TextView) streamingActivity.settingsBinding.speedText).setText(streamingActivity.playbackSpeed);
                ((LinearLayout) streamingActivity.settingsBinding.qualityLayout).setOnClickListener(new StreamingClickListener(streamingActivity, 2));
                ((LinearLayout) streamingActivity.settingsBinding.speedLayout).setOnClickListener(new StreamingViewClickListener(streamingActivity, 4));
                streamingActivity.settingsDialog.show();
                return;
            case 3:
                ((RelativeLayout) this.activity.binding.settingsButton).performClick();
                return;
            default:
                streamingActivity = this.activity;
                streamingActivity.settingsDialog.dismiss();
                List speedList = AppUtils.getPlaybackSpeeds();
                // The selected position is the current speed's index in a fresh speed list, or -1
                // if playbackSpeed is not in it; the cast throws ClassCastException if
                // getPlaybackSpeeds does not return an ArrayList.
                OptionsAdapter optionsAdapter = new OptionsAdapter(speedList, ((ArrayList) AppUtils.getPlaybackSpeeds()).indexOf(streamingActivity.playbackSpeed), true, streamingActivity);
                ((RecyclerView) streamingActivity.speedBinding.recyclerView).setLayoutManager(new LinearLayoutManager(streamingActivity));
                ((RecyclerView) streamingActivity.speedBinding.recyclerView).setAdapter(optionsAdapter);
                streamingActivity.speedDialog.show();
                return;
        }
    }
}
