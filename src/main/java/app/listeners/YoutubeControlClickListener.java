/*
 * Dispatches five controls of the YouTube player screen by kind: entering fullscreen with a dark
 * theme, opening all comments, loading the video's quiz, skipping forward and pausing. Every
 * branch reads or changes fields of the shared CoreYoutubePlayer2Activity. The skip and pause
 * branches do nothing until the activity's youTubePlayer has been set.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import logging.Logger;


public final class YoutubeControlClickListener implements View.OnClickListener {
    public final int kind;
    public final CoreYoutubePlayer2Activity activity;

    public YoutubeControlClickListener(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity, int kind) {
        this.kind = kind;
        this.activity = coreYoutubePlayer2Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                // The flag is set first. The action bar hide is guarded because
                // getSupportActionBar returns null when there is no action bar.
                coreYoutubePlayer2Activity.isFullScreen = true;
                try {
                    coreYoutubePlayer2Activity.getSupportActionBar().hide();
                } catch (Exception ignored) {
                }
                // 4102 is IMMERSIVE_STICKY (4096) plus FULLSCREEN (4) plus HIDE_NAVIGATION (2),
                // which hides the status and navigation bars until the user swipes from an edge.
                coreYoutubePlayer2Activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE.
                coreYoutubePlayer2Activity.setRequestedOrientation(6);
                // Makes the control and player areas black and both texts white.
                coreYoutubePlayer2Activity.controlsContainer.setBackground(coreYoutubePlayer2Activity.getResources().getDrawable(R.color.black));
                coreYoutubePlayer2Activity.playerContainer.setBackground(coreYoutubePlayer2Activity.getResources().getDrawable(R.color.black));
                coreYoutubePlayer2Activity.primaryText.setTextColor(coreYoutubePlayer2Activity.getResources().getColor(R.color.white));
                coreYoutubePlayer2Activity.secondaryText.setTextColor(coreYoutubePlayer2Activity.getResources().getColor(R.color.white));
                // Swaps in the 36dp play, pause, forward-5 and replay-5 icons for the dark
                // fullscreen look.
                coreYoutubePlayer2Activity.playButton.setImageDrawable(coreYoutubePlayer2Activity.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                coreYoutubePlayer2Activity.pauseButton.setImageDrawable(coreYoutubePlayer2Activity.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                coreYoutubePlayer2Activity.forwardButton.setImageDrawable(coreYoutubePlayer2Activity.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                coreYoutubePlayer2Activity.rewindButton.setImageDrawable(coreYoutubePlayer2Activity.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // -1 is MATCH_PARENT, so the video frame fills its parent in both directions.
                coreYoutubePlayer2Activity.videoFrame.getLayoutParams().height = -1;
                coreYoutubePlayer2Activity.videoFrame.getLayoutParams().width = -1;
                coreYoutubePlayer2Activity.fullscreenEnterView.setVisibility(View.GONE);
                coreYoutubePlayer2Activity.fullscreenExitView.setVisibility(View.VISIBLE);
                // Hides the details layout together with the enter-fullscreen button.
                coreYoutubePlayer2Activity.binding.detailsLayout.setVisibility(View.GONE);
                return;
            }
            case 1: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                Intent intent = new Intent(coreYoutubePlayer2Activity, AllCommentsActivity.class);
                // The comments screen gets the video title under "title" and the comment key under
                // "key".
                intent.putExtra("title", coreYoutubePlayer2Activity.videoModel.getTitle());
                intent.putExtra("key", coreYoutubePlayer2Activity.commentKey);
                coreYoutubePlayer2Activity.startActivity(intent);
                return;
            }
            case 2: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                String str = "onCreate: \n" + coreYoutubePlayer2Activity.videoModel.getQuizTitleId() + "\n" + coreYoutubePlayer2Activity.loginManager.getUserId();
                Logger.debug(str);
                // The quiz is fetched by the video's quiz title id, with the activity passed along
                // to the view model.
                coreYoutubePlayer2Activity.quizViewModel.fetchQuizByTitleId(coreYoutubePlayer2Activity, coreYoutubePlayer2Activity.videoModel.getQuizTitleId());
                return;
            }
            case 3: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                com.google.android.youtube.player.YouTubePlayer youTubePlayer = coreYoutubePlayer2Activity.youTubePlayer;
                if (youTubePlayer != null) {
                    // Adds 5000 ms to the current position, the 5-second step matching the forward
                    // icon, and seeks there.
                    int currentTime = youTubePlayer.getCurrentTimeMillis();
                    coreYoutubePlayer2Activity.youTubePlayer.seekToMillis(currentTime + 5000);
                    return;
                }
                return;
            }
            default: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                com.google.android.youtube.player.YouTubePlayer youTubePlayer = coreYoutubePlayer2Activity.youTubePlayer;
                if (youTubePlayer != null) {
                    // The buttons are swapped before pause is called, so the pause button is
                    // hidden and play is shown.
                    coreYoutubePlayer2Activity.pauseButton.setVisibility(View.GONE);
                    coreYoutubePlayer2Activity.playButton.setVisibility(View.VISIBLE);
                    com.google.android.youtube.player.YouTubePlayer player = youTubePlayer;
                    player.pause();
                    return;
                }
                return;
            }
        }
    }
}
