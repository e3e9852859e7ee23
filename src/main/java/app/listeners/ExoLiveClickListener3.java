/*
 * Dispatches the clicks of the live-stream player screen by the type given at construction, each
 * case acting on the ExoLiveActivity passed in. Some cases forward the tap to another view with
 * callOnClick, so the work stays in that view's own listener. Others restart the player, send a
 * chat comment, toggle chat, open the course page or hide the message panel. Case 2 builds a
 * two-option dialog whose listeners share one Boolean array, so a choice made through either
 * option is visible to the confirm button's ClickHandler.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.SliderCourseActivity;

import app.helpers.StringUtils;
import androidx.core.content.ContextCompat;
import app.viewbinding.CardItemBinding;
import app.utils.AppUtils;

public final class ExoLiveClickListener3 implements View.OnClickListener {

    public final int type;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener3(ExoLiveActivity exoLiveActivity, int i) {
        this.type = i;
        this.activity = exoLiveActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ExoLiveActivity activity = this.activity;
                activity.stopPlayer();
                activity.startPlayer();
                return;
            }
            case 1:
                // Delegates to the play button, so this click behaves exactly like a tap on it.
                this.activity.binding.playerLayout.playButton.callOnClick();
                return;
            case 2: {
                ExoLiveActivity activity = this.activity;

                Dialog dialog = new Dialog(activity.activityContext);
                dialog.setCancelable(true);
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_warning);
                dialog.requestWindowFeature(1);
                // The binding is stored on the activity and is replaced each time this dialog is
                // opened.
                activity.dialogBinding = CardItemBinding.inflate(activity.getLayoutInflater());
                dialog.setContentView(activity.dialogBinding.getRoot());

                ((TextView) activity.dialogBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                ((TextView) activity.dialogBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);

                // The same empty name and the one-element flag array go to all three listeners;
                // the array is a mutable holder they share, because a local boolean could not be
                // changed from inside them.
                final String name = "";
                Boolean[] flag = new Boolean[]{false};

                ((TextView) activity.dialogBinding.firstOption).setOnClickListener(
                        new QueryHost(activity, name, flag, 2)
                );
                ((TextView) activity.dialogBinding.secondOption).setOnClickListener(
                        new MultiActionClickListener2(activity, name, flag, 3)
                );
                ((Button) activity.dialogBinding.confirmButton).setOnClickListener(
                        new ClickHandler(activity, flag, dialog, 1)
                );

                dialog.show();
                return;
            }
            case 3: {
                ExoLiveActivity activity = this.activity;
                // Blank input, as judged by AppUtils.isBlank, only shows a toast. Otherwise the
                // field is cleared before sending, and the text sent is the value read here.
                String enterComment = StringUtils.textOf((EditText) activity.binding.chatBinding.commentInput);
                if (AppUtils.isBlank(enterComment)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    ((EditText) activity.binding.chatBinding.commentInput).setText("");
                    activity.sendComment(enterComment);
                }
                return;
            }
            case 4: {
                ExoLiveActivity activity = this.activity;
                activity.toggleChat();
                return;
            }
            case 5: {
                ExoLiveActivity activity = this.activity;

                Intent intent = new Intent(activity, SliderCourseActivity.class);
                // The live course id and isSpecial set to true are the only extras
                // SliderCourseActivity receives.
                intent.putExtra("id", activity.liveCourse.getCourseID());
                intent.putExtra("isSpecial", true);
                activity.startActivity(intent);
                return;
            }
            case 6:
                // Forwards to the top bar's back button, so both controls act the same way.
                this.activity.binding.playerLayout.topBar.backButton.callOnClick();
                return;
            default: {
                ExoLiveActivity activity = this.activity;
                // Hiding the message panel and showing the controls returns the player to its
                // normal view.
                activity.binding.messageBinding.messageContainer.setVisibility(View.GONE);
                activity.binding.playerLayout.controlsLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
