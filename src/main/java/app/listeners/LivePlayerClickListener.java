/*
 * Dispatches clicks on the live player screen by an action code. Action 0 opens the comment
 * dialog, disables the inline comment button, hides the inline chat bar and wires the dialog's
 * send button. Action 1 builds and shows a report dialog with two options and a submit button.
 * Action 2 toggles the rules list and rotates its arrow. Any other action hides the profile panel
 * and shows the main chat layout. Each branch works only through the activity's bindings and
 * dialogs, which must already be set up when a click arrives.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.LivePlayer1Activity;

import app.viewbinding.CardItemBinding;

import java.util.Objects;

public final class LivePlayerClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int action;
    public final LivePlayer1Activity activity;

    public LivePlayerClickListener(LivePlayer1Activity livePlayer1Activity, int i) {
        this.action = i;
        this.activity = livePlayer1Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LivePlayer1Activity livePlayer1Activity = this.activity;
                // The dialog window's size and gravity are set on every open, before show is
                // called.
                livePlayer1Activity.commentDialog.getWindow().setLayout(-1, -2);
                livePlayer1Activity.commentDialog.getWindow().setGravity(80);
                // With the inline button disabled, it cannot reopen the dialog while the dialog is
                // showing.
                livePlayer1Activity.binding.commentLayout.commentButton.setEnabled(false);
                ((ImageButton) livePlayer1Activity.commentDialogBinding.btnSend).setOnClickListener(new LivePlayerCommentListener(livePlayer1Activity, 2));
                RelativeLayout relativeLayout = livePlayer1Activity.binding.commentLayout.layChatPlay;
                relativeLayout.setVisibility(View.GONE);
                livePlayer1Activity.commentDialog.show();
                // The comment field step runs 200 ms after show, once the dialog window is up, not
                // during the show call.
                livePlayer1Activity.commentDialogBinding.etComment.postDelayed(new androidx.activity.ListStepRunnable(livePlayer1Activity, 16), 200);
                return;
            case 1:
                LivePlayer1Activity livePlayer1Activity2 = this.activity;
                int i2 = LivePlayer1Activity.classInitFlag;
                Objects.requireNonNull(livePlayer1Activity2);
                // A new dialog and binding are made on each tap, and the binding replaces
                // reportBinding, so the activity only holds the latest report dialog.
                Dialog dialog = new Dialog(livePlayer1Activity2.context);
                dialog.setCancelable(true);
                // The same warning drawable is placed at the end of both option rows.
                Drawable drawable = AppCompatResources.getDrawable(livePlayer1Activity2, R.drawable.ic_warning);
                dialog.requestWindowFeature(1);
                CardItemBinding inflate = CardItemBinding.inflate(livePlayer1Activity2.getLayoutInflater());
                livePlayer1Activity2.reportBinding = inflate;
                dialog.setContentView(inflate.getRoot());
                ((TextView) livePlayer1Activity2.reportBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                ((TextView) livePlayer1Activity2.reportBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                // shared selection flag for both options
                Boolean[] boolArr = {Boolean.FALSE};
                ((TextView) livePlayer1Activity2.reportBinding.firstOption).setOnClickListener(new ClickDispatcher3(livePlayer1Activity2, "", boolArr, 8));
                ((TextView) livePlayer1Activity2.reportBinding.secondOption).setOnClickListener(new MultiActionClickListener2(livePlayer1Activity2, "", boolArr, 7));
                ((Button) livePlayer1Activity2.reportBinding.submitButton).setOnClickListener(new ClickHandler(livePlayer1Activity2, boolArr, dialog, 4));
                // Shown only after all three handlers are attached; they share the one boolArr
                // created above, which starts as FALSE.
                dialog.show();
                return;
            case 2:
                LivePlayer1Activity livePlayer1Activity3 = this.activity;
                RecyclerView recyclerView = (RecyclerView) livePlayer1Activity3.binding.commentLayout.rulesInc.rvRulesList;
                // The list's current visibility is the toggle state: a visible list collapses, and
                // a gone or invisible one expands.
                if (recyclerView.getVisibility() == 0) {
                    ((ImageView) livePlayer1Activity3.binding.commentLayout.rulesInc.ivRulesArrow).setRotation(360.0f);
                    // The arrow has just been set to 360 degrees, which looks the same as 0, the
                    // collapsed pose; the expand branch turns it to 180.
                    RecyclerView recyclerView2 = (RecyclerView) livePlayer1Activity3.binding.commentLayout.rulesInc.rvRulesList;
                    recyclerView2.setVisibility(View.GONE);
                    return;
                }
                ((ImageView) livePlayer1Activity3.binding.commentLayout.rulesInc.ivRulesArrow).setRotation(180.0f);
                RecyclerView recyclerView3 = (RecyclerView) livePlayer1Activity3.binding.commentLayout.rulesInc.rvRulesList;
                recyclerView3.setVisibility(View.VISIBLE);
                return;
            default:
                LivePlayer1Activity livePlayer1Activity4 = this.activity;
                // Returns from the profile panel to the chat by hiding the panel and showing the
                // main chat layout; the comment dialog is left as it is.
                RelativeLayout relativeLayout2 = (RelativeLayout) livePlayer1Activity4.binding.profileInc.layProfileView;
                relativeLayout2.setVisibility(View.GONE);
                View view2 = livePlayer1Activity4.binding.commentLayout.layChatMain;
                view2.setVisibility(View.VISIBLE);
                return;
        }
    }
}
