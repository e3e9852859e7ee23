package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.LivePlayer2Activity;

/**
 * Submit of LivePlayer2Activity's report dialog: with an issue chosen it tells the user that a
 * moderator will look at the content and closes the dialog; without one it asks for an issue and
 * the dialog stays open.
 */
public final class DialogSubmitClickListener implements View.OnClickListener {
    public final LivePlayer2Activity activity;
    public final Boolean[] isSelected;
    public final Dialog dialog;
    public final int kind;

    public DialogSubmitClickListener(LivePlayer2Activity activity, Boolean[] isSelected, Dialog dialog, int kind) {
        this.activity = activity;
        this.isSelected = isSelected;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (isSelected[0]) {
            Toast.makeText(activity, activity.getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        } else {
            Toast.makeText(activity, activity.getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
        }
    }
}
