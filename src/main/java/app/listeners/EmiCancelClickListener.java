/*
 * Handles a click by cancelling the given dialog and then finishing the given activity, so the
 * dialog and its screen close together.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

public final class EmiCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EmiActivity emiActivity;

    public EmiCancelClickListener(EmiActivity emiActivity, Dialog dialog) {
        this.emiActivity = emiActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        emiActivity.finish();
    }
}
