/*
 * Handles four controls of LivePlayer2Activity, picked by the action code given to the
 * constructor. Actions 0 and 1 act on the activity's YouTube player, seeking ahead or pausing, and
 * do nothing while the player field is null. Action 2 builds a warning dialog from
 * CardItemBinding; its two option rows and submit button get their own listeners, which share one
 * flag array. Any other code expands or collapses the live-poll list in the chat layout and turns
 * its arrow to match.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChatLayoutBinding;
import app.viewbinding.CardItemBinding;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.LivePlayer2Activity;

import java.util.Objects;
import androidx.core.content.ContextCompat;

public final class LivePlayerClickListener3 implements View.OnClickListener {
    /**
     * Chooses the branch: 0 seeks, 1 pauses, 2 opens the warning dialog, and anything else toggles
     * the poll list.
     */
    public final int action;
    public final LivePlayer2Activity activity;

    public LivePlayerClickListener3(LivePlayer2Activity livePlayer2Activity, int action) {
        this.action = action;
        this.activity = livePlayer2Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LivePlayer2Activity livePlayer2Activity = this.activity;
                com.google.android.youtube.player.YouTubePlayer player = livePlayer2Activity.youTubePlayer;
                if (player != null) {
                    // skip forward by five seconds
                    int currentMillis = player.getCurrentTimeMillis();
                    // No upper bound is checked here, so clamping is left to the player. At 12000
                    // ms the target is 17000 ms.
                    livePlayer2Activity.youTubePlayer.seekToMillis(currentMillis + 5000);
                    return;
                }
                return;
            case 1:
                LivePlayer2Activity livePlayer2Activity2 = this.activity;
                // The pause and play buttons swap before the player call.
                if (livePlayer2Activity2.youTubePlayer != null) {
                    livePlayer2Activity2.binding.pauseButton.setVisibility(View.GONE);
                    livePlayer2Activity2.binding.playButton.setVisibility(View.VISIBLE);
                    com.google.android.youtube.player.YouTubePlayer playerImpl = livePlayer2Activity2.youTubePlayer;
                    Objects.requireNonNull(playerImpl);
                    playerImpl.pause();
                    return;
                }
                return;
            case 2:
                LivePlayer2Activity livePlayer2Activity3 = this.activity;
                int index = LivePlayer2Activity.syntheticIndex;
                Objects.requireNonNull(livePlayer2Activity3);
                // The dialog is built on the activity's stored context field. setCancelable(true)
                // lets the back key close it without a submit.
                Dialog dialog = new Dialog(livePlayer2Activity3.context);
                dialog.setCancelable(true);
                // The same warning icon is drawn at the end of both option rows.
                Drawable warningDrawable = ContextCompat.getDrawable(livePlayer2Activity3, R.drawable.ic_warning);
                dialog.requestWindowFeature(1);
                // The binding is kept on the activity and replaces any earlier one, so the
                // activity can reach this dialog's views.
                livePlayer2Activity3.warningDialogBinding = CardItemBinding.inflate(livePlayer2Activity3.getLayoutInflater());
                dialog.setContentView(livePlayer2Activity3.warningDialogBinding.getRoot());
                // A one-element array, starting as false, so that all three listeners below hold
                // the same mutable flag. Both option listeners receive it, and the submit listener
                // gets it along with the dialog it belongs to.
                final Boolean[] boolArr = {Boolean.FALSE};
                ((TextView) livePlayer2Activity3.warningDialogBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, warningDrawable, (Drawable) null);
                ((TextView) livePlayer2Activity3.warningDialogBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, warningDrawable, (Drawable) null);
                ((TextView) livePlayer2Activity3.warningDialogBinding.firstOption).setOnClickListener(new OptionClickListener(livePlayer2Activity3, "", boolArr, 8));
                ((TextView) livePlayer2Activity3.warningDialogBinding.secondOption).setOnClickListener(new OptionToggleClickListener(livePlayer2Activity3, "", boolArr, 5));
                ((Button) livePlayer2Activity3.warningDialogBinding.submitButton).setOnClickListener(new DialogSubmitClickListener(livePlayer2Activity3, boolArr, dialog, 9));
                dialog.show();
                return;
            default:
                LivePlayer2Activity livePlayer2Activity4 = this.activity;
                // Visibility 0 is View.VISIBLE, so a shown list is hidden and a hidden or gone one
                // is shown.
                if (((RecyclerView) ((ChatLayoutBinding) livePlayer2Activity4.binding.chatLayout).livePoll.pollRecyclerView).getVisibility() == 0) {
                    ((ImageView) ((ChatLayoutBinding) livePlayer2Activity4.binding.chatLayout).livePoll.toggleArrow).setRotation(360.0f);
                    livePlayer2Activity4.binding.chatLayout.livePoll.pollRecyclerView.setVisibility(View.GONE);
                    return;
                }
                ((ImageView) ((ChatLayoutBinding) livePlayer2Activity4.binding.chatLayout).livePoll.toggleArrow).setRotation(180.0f);
                // Rotation 180 flips the arrow while the list is open; the 360 used on close draws
                // it the same as 0.
                livePlayer2Activity4.binding.chatLayout.livePoll.pollRecyclerView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
