/*
 * Click handler that cancels a dialog and then finishes its host activity. The cancel comes first,
 * so the dialog's own cancel handling runs before the screen closes.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

public final class EmiCancelClickListener2 implements View.OnClickListener {
    public final EmiActivity activity;
    public final Dialog dialog;

    public EmiCancelClickListener2(EmiActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        activity.finish();
    }
}
