/*
 * Dispatches five controls of the YouTube player screen by the kind given at construction:
 * entering fullscreen, posting a comment, leaving fullscreen, opening a file picker and resuming
 * playback. Each branch works directly on the shared CoreYoutubePlayer2Activity's fields and
 * views, so those must be initialised before any click arrives. The comment branch clears the
 * activity's canComment flag and schedules a runnable on the activity after
 * AppConstants.COMMENT_DELAY_MS.
 */
package app.listeners;

import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;

import app.config.AppConstants;

public final class CoreYoutubeClickListener implements View.OnClickListener {
    public final int kind;
    public final CoreYoutubePlayer2Activity activity;

    public CoreYoutubeClickListener(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity, int kind) {
        this.kind = kind;
        this.activity = coreYoutubePlayer2Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                // The flag is set before the layout changes. The action bar hide is wrapped
                // because getSupportActionBar returns null when there is no action bar, and a
                // failure there must not stop the switch.
                coreYoutubePlayer2Activity.isFullScreen = true;
                try {
                    coreYoutubePlayer2Activity.getSupportActionBar().hide();
                } catch (Exception ignored) {
                }
                // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, so the screen turns to
                // landscape in whichever direction the sensor reports.
                coreYoutubePlayer2Activity.setRequestedOrientation(6);
                // -1 is MATCH_PARENT for both sides, and the requestLayout call below is needed
                // for the changed params to take effect.
                coreYoutubePlayer2Activity.binding.playerView.getLayoutParams().height = -1;
                coreYoutubePlayer2Activity.binding.playerView.getLayoutParams().width = -1;
                coreYoutubePlayer2Activity.binding.playerView.requestLayout();
                // Swaps which fullscreen button shows. INVISIBLE keeps the portrait layout's space
                // reserved, whereas GONE would collapse it.
                coreYoutubePlayer2Activity.fullscreenButton.setVisibility(View.GONE);
                coreYoutubePlayer2Activity.exitFullscreenButton.setVisibility(View.VISIBLE);
                coreYoutubePlayer2Activity.landscapeLayout.setVisibility(View.VISIBLE);
                coreYoutubePlayer2Activity.portraitLayout.setVisibility(View.INVISIBLE);
                return;
            }
            case 1: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                String comment = coreYoutubePlayer2Activity.binding.commentInput.getText().toString();
                // The checks run in order: blocked user first, then empty text, then the cooldown
                // flag, and each failure ends with its own toast.
                if (!coreYoutubePlayer2Activity.currentUser.isUserBlocked()) {
                    if (comment.length() > 0) {
                        if (coreYoutubePlayer2Activity.canComment) {
                            // Clearing the flag before sending means a second tap within the delay
                            // gets the wait toast instead of a duplicate post.
                            coreYoutubePlayer2Activity.canComment = false;
                            new Handler().postDelayed(new e0.CommentCooldownRunnable(coreYoutubePlayer2Activity, 9), AppConstants.COMMENT_DELAY_MS);
                            // ServerValue.TIMESTAMP is a placeholder that the database replaces
                            // with its own time. An empty list fills the model's last field.
                            RecordedCommentModel recordedCommentModel = new RecordedCommentModel(coreYoutubePlayer2Activity.loginManager.getUserId(), coreYoutubePlayer2Activity.loginManager.getUserName(), comment, com.google.firebase.database.ServerValue.TIMESTAMP, new ArrayList());
                            coreYoutubePlayer2Activity.commentViewModel.sendRecordedComment(recordedCommentModel, coreYoutubePlayer2Activity.commentKey);
                            // After the send call, the local object gets the device time so the
                            // list can show it right away.
                            recordedCommentModel.setPostedAt(System.currentTimeMillis());
                            ArrayMap<String, RecordedCommentModel> arrayMap = new ArrayMap<>();
                            // The comment is wrapped in a one-entry map with an empty key to match
                            // the list's element type. It is inserted at index 0 so it appears at
                            // the top without a reload.
                            arrayMap.put("", recordedCommentModel);
                            coreYoutubePlayer2Activity.commentList.add(0, arrayMap);
                            coreYoutubePlayer2Activity.commentAdapter.setItems(coreYoutubePlayer2Activity.commentList);
                            coreYoutubePlayer2Activity.binding.commentInput.setText("");
                            return;
                        }
                        // The number in the message is derived from the delay with integer
                        // division, so a delay of 30000 ms shows 30.
                        Toast.makeText(coreYoutubePlayer2Activity, String.format(coreYoutubePlayer2Activity.getResources().getString(R.string.wait_30secs), Integer.valueOf(AppConstants.COMMENT_DELAY_MS / 1000)), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(coreYoutubePlayer2Activity, coreYoutubePlayer2Activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(coreYoutubePlayer2Activity, coreYoutubePlayer2Activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                coreYoutubePlayer2Activity.isFullScreen = false;
                // exitFullScreen reverses the layout. Only the flag is set here.
                coreYoutubePlayer2Activity.exitFullScreen();
                return;
            }
            case 3: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                // pickerType is set before any branch runs, so it is already recorded when
                // permission has to be requested first.
                coreYoutubePlayer2Activity.pickerType = "2";
                // From API 33, READ_EXTERNAL_STORAGE no longer governs media access, so the picker
                // opens without any permission check.
                if (Build.VERSION.SDK_INT >= 33) {
                    coreYoutubePlayer2Activity.openFilePicker();
                    return;
                } else if (androidx.core.content.ContextCompat.checkSelfPermission(coreYoutubePlayer2Activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    coreYoutubePlayer2Activity.openFilePicker();
                    return;
                } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(coreYoutubePlayer2Activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(coreYoutubePlayer2Activity, coreYoutubePlayer2Activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The result reaches the activity's onRequestPermissionsResult with request
                    // code 10011. The picker is not opened here.
                    androidx.core.app.ActivityCompat.requestPermissions(coreYoutubePlayer2Activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
            }
            default: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                com.google.android.youtube.player.YouTubePlayer youTubePlayer = coreYoutubePlayer2Activity.youTubePlayer;
                // youTubePlayer is null until the player has been initialised, and until then the
                // tap is ignored.
                if (youTubePlayer != null) {
                    youTubePlayer.play();
                    // Hides play and shows pause so the visible button matches the new playing
                    // state.
                    coreYoutubePlayer2Activity.playButton.setVisibility(View.GONE);
                    coreYoutubePlayer2Activity.pauseButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
        }
    }
}
