/*
 * Click handler that dismisses the Dialog it was built with, whichever view was clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * All three modes dismiss the same dialog. Mode 1 and every other value only add the Intrinsics.checkNotNullParameter call
 * first.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    /**
     * The mode only decides whether a null check runs before dismiss. Any int is accepted, and
     * values other than 0 and 1 take the default branch.
     */
    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
                return;
            case 1:
                Dialog dialog3 = this.dialog;
                // With a null dialog this check throws before dismiss, whereas mode 0 reaches
                // dismiss and fails there with NullPointerException.
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                dialog3.dismiss();
                return;
            default:
                Dialog dialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog4, "$dialog");
                dialog4.dismiss();
                return;
        }
    }
}
