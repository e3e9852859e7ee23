/*
 * Routes clicks on the live-stream screen's controls to the owning ExoLiveActivity, with the
 * action code choosing the behaviour: full-screen toggle, chat panel toggles, the comment dialog,
 * settings, opening the related course, or expanding the course list. Every branch reads or
 * changes fields of the one activity held here, so the listener keeps no state of its own beyond
 * the code. The comment-dialog branch chains into further objects: it wires the dialog's send
 * button to ExoLiveClickListener and posts a LiveRunnable to the input field.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.SliderCourseActivity;

import app.utils.AppUtils;

public final class ExoLiveClickListener2 implements View.OnClickListener {
    public final int action;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener2(ExoLiveActivity exoLiveActivity, int action) {
        this.action = action;
        this.activity = exoLiveActivity;
    }

    @Override
    public final void onClick(View view) {
        ExoLiveActivity exoLiveActivity;
        switch (this.action) {
            case 0:
                exoLiveActivity = this.activity;
                exoLiveActivity.toggleFullScreen();
                return;
            case 1:
                exoLiveActivity = this.activity;
                // 0 is View.VISIBLE, so a visible chat body is hidden and the label switches to
                // show; any other state (gone or invisible) makes it visible with the hide label.
                if (exoLiveActivity.binding.chatLayout.chatContent.getVisibility() == 0) {
                    exoLiveActivity.binding.chatLayout.toggleChatText.setText(AppUtils.getString(R.string.show));
                    exoLiveActivity.binding.chatLayout.chatContent.setVisibility(View.GONE);
                } else {
                    exoLiveActivity.binding.chatLayout.toggleChatText.setText(AppUtils.getString(R.string.hide));
                    exoLiveActivity.binding.chatLayout.chatContent.setVisibility(View.VISIBLE);
                }
                TextView textView = exoLiveActivity.binding.chatLayout.toggleChatText;
                // OR-ing in 8 (Paint.UNDERLINE_TEXT_FLAG) keeps the label underlined after either
                // branch, without clearing flags already set.
                textView.setPaintFlags(textView.getPaintFlags() | 8);
                return;
            case 2:
                exoLiveActivity = this.activity;
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width
                // at its natural height; gravity 80 is Gravity.BOTTOM, which pins it to the bottom
                // edge.
                exoLiveActivity.commentDialog.getWindow().setLayout(-1, -2);
                exoLiveActivity.commentDialog.getWindow().setGravity(80);
                // The comment button and comment bar are taken out of play while the dialog is
                // open; nothing in this branch turns them back on.
                exoLiveActivity.binding.chatLayout.commentButton.setEnabled(false);
                ((ImageButton) exoLiveActivity.commentDialogBinding.sendButton).setOnClickListener(new ExoLiveClickListener(exoLiveActivity, 6));
                exoLiveActivity.binding.chatLayout.commentBar.setVisibility(View.GONE);
                exoLiveActivity.commentDialog.show();
                ((EditText) exoLiveActivity.commentDialogBinding.commentInput).postDelayed(new LiveRunnable(exoLiveActivity, 0), 200);
                return;
            case 3:
                exoLiveActivity = this.activity;
                // The toggle is keyed on the overlay list's visibility: hiding also hides the
                // input row and swaps the icon to ic_chat, while showing swaps it to
                // ic_close_white.
                if (((RecyclerView) exoLiveActivity.binding.chatOverlay.chatRecycler).getVisibility() == 0) {
                    ((RecyclerView) exoLiveActivity.binding.chatOverlay.chatRecycler).setVisibility(View.GONE);
                    ((RelativeLayout) exoLiveActivity.binding.chatOverlay.inputLayout).setVisibility(View.GONE);
                    com.bumptech.glide.Glide.with(exoLiveActivity).load(R.drawable.ic_chat).into((ImageView) exoLiveActivity.binding.chatOverlay.chatIcon);
                    return;
                }
                ((RecyclerView) exoLiveActivity.binding.chatOverlay.chatRecycler).setVisibility(View.VISIBLE);
                // When chat is disabled the list can still be opened, but the input row stays
                // hidden.
                if (!exoLiveActivity.chatDisabled) {
                    ((RelativeLayout) exoLiveActivity.binding.chatOverlay.inputLayout).setVisibility(View.VISIBLE);
                }
                com.bumptech.glide.Glide.with(exoLiveActivity).load(R.drawable.ic_close_white).into((ImageView) exoLiveActivity.binding.chatOverlay.chatIcon);
                return;
            case 4:
                exoLiveActivity = this.activity;
                exoLiveActivity.openSettings();
                return;
            case 5:
                exoLiveActivity = this.activity;
                exoLiveActivity.getClass();
                Intent intent = new Intent(exoLiveActivity, SliderCourseActivity.class);
                // The course ID comes from the live video's model, and isSpecial is always true
                // from this entry point.
                intent.putExtra("id", exoLiveActivity.liveVideoModel.getCourseID());
                intent.putExtra("isSpecial", true);
                exoLiveActivity.startActivity(intent);
                return;
            // Any action not matched above lands here, not just one code, and toggles the course
            // list; the arrow sits at 180 degrees while the list is open and at 360 (the same as
            // 0) while it is closed.
            default:
                exoLiveActivity = this.activity;
                if (((RecyclerView) exoLiveActivity.binding.courseLayout.recyclerView).getVisibility() == 0) {
                    ((ImageView) exoLiveActivity.binding.courseLayout.arrowIcon).setRotation(360.0f);
                    ((RecyclerView) exoLiveActivity.binding.courseLayout.recyclerView).setVisibility(View.GONE);
                    return;
                }
                ((ImageView) exoLiveActivity.binding.courseLayout.arrowIcon).setRotation(180.0f);
                ((RecyclerView) exoLiveActivity.binding.courseLayout.recyclerView).setVisibility(View.VISIBLE);
                return;
        }
    }
}
