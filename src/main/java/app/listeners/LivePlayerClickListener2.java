/*
 * A click handler shared by several controls of the live player screen, with type choosing the
 * action. The actions are a five second rewind, a switch into fullscreen, a show/hide toggle for
 * the live chat, or forwarding the click to the live poll icon. Every branch works on the host
 * activity's own fields and view binding, so each instance must be built with the activity whose
 * views it drives. The fullscreen branch also sets the activity's isFullscreen flag and detaches
 * chatListener from liveChatHelper.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.google.android.youtube.player.YouTubePlayer;

import app.databinding.ChatLayoutBinding;
import app.utils.AppUtils;

public final class LivePlayerClickListener2 implements View.OnClickListener {
    public final int type;
    public final LivePlayer2Activity host;

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                LivePlayer2Activity livePlayer2Activity = this.host;
                // When youTubePlayer is null the tap does nothing; otherwise a player at 12000 ms
                // seeks to 7000 ms.
                if (livePlayer2Activity.youTubePlayer != null) {
                    // Rewinds the player by five seconds.
                    livePlayer2Activity.youTubePlayer.seekToMillis(livePlayer2Activity.youTubePlayer.getCurrentTimeMillis() - 5000);
                }
                return;
            case 1:
                LivePlayer2Activity livePlayer2Activity2 = this.host;
                livePlayer2Activity2.isFullscreen = true;
                // Any exception from hiding the action bar is swallowed, so the rest of the
                // fullscreen setup still runs.
                try {
                    livePlayer2Activity2.getSupportActionBar().hide();
                } catch (Exception e) {
                }
                // Entering fullscreen removes the same chatListener from both liveChatHelper
                // registrations, the live chat one and the admin or pinned one.
                livePlayer2Activity2.liveChatHelper.removeLiveChatListener(livePlayer2Activity2.chatListener);
                livePlayer2Activity2.liveChatHelper.removeAdminOrPinnedListener(livePlayer2Activity2.chatListener);
                livePlayer2Activity2.getWindow().getDecorView().setSystemUiVisibility(4102);
                livePlayer2Activity2.setRequestedOrientation(6);
                // Backgrounds turn black and the title and subtitle turn white; the four control
                // buttons then get their fullscreen icon drawables.
                livePlayer2Activity2.binding.container.setBackground(livePlayer2Activity2.getResources().getDrawable(R.color.black));
                livePlayer2Activity2.binding.playerContainer.setBackground(livePlayer2Activity2.getResources().getDrawable(R.color.black));
                livePlayer2Activity2.binding.titleText.setTextColor(livePlayer2Activity2.getResources().getColor(R.color.white));
                livePlayer2Activity2.binding.subtitleText.setTextColor(livePlayer2Activity2.getResources().getColor(R.color.white));
                ((ImageView) livePlayer2Activity2.binding.playButton).setImageDrawable(livePlayer2Activity2.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                ((ImageView) livePlayer2Activity2.binding.pauseButton).setImageDrawable(livePlayer2Activity2.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                ((ImageView) livePlayer2Activity2.binding.forwardButton).setImageDrawable(livePlayer2Activity2.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                ((ImageView) livePlayer2Activity2.binding.rewindButton).setImageDrawable(livePlayer2Activity2.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                livePlayer2Activity2.binding.playerFrame.getLayoutParams().height = -1;
                livePlayer2Activity2.binding.playerFrame.getLayoutParams().width = -1;
                // Swapping these two buttons keeps exactly one of the fullscreen pair visible.
                livePlayer2Activity2.binding.fullscreenButton.setVisibility(View.GONE);
                livePlayer2Activity2.binding.exitFullscreenButton.setVisibility(View.VISIBLE);
                return;
            case 2:
                LivePlayer2Activity livePlayer2Activity3 = this.host;
                // When getVisibility() returns 0, the chat is set to GONE and the label gets the
                // show string. Any other state makes the chat VISIBLE and sets the hide string.
                if (((ChatLayoutBinding) livePlayer2Activity3.binding.chatLayout).liveChat.getVisibility() == 0) {
                    ((ChatLayoutBinding) livePlayer2Activity3.binding.chatLayout).hide.setText(AppUtils.getString(R.string.show));
                    livePlayer2Activity3.binding.chatLayout.liveChat.setVisibility(View.GONE);
                } else {
                    ((ChatLayoutBinding) livePlayer2Activity3.binding.chatLayout).hide.setText(AppUtils.getString(R.string.hide));
                    livePlayer2Activity3.binding.chatLayout.liveChat.setVisibility(View.VISIBLE);
                }
                ((ChatLayoutBinding) livePlayer2Activity3.binding.chatLayout).hide.setPaintFlags(((ChatLayoutBinding) livePlayer2Activity3.binding.chatLayout).hide.getPaintFlags() | 8);
                return;
            default:
                ((ImageView) ((ChatLayoutBinding) this.host.binding.chatLayout).livePoll.pollIcon).callOnClick();
                return;
        }
    }

    public LivePlayerClickListener2(LivePlayer2Activity livePlayer2Activity, int i) {
        this.type = i;
        this.host = livePlayer2Activity;
    }
}
