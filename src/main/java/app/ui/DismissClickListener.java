/*
 * Dialog button listener that dismisses its dialog, whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * Both shared instances, and any other action value, call dialog.dismiss(). The action number
     * only selects a switch branch.
     */
    public static final DismissClickListener DISMISS_DEFAULT = new DismissClickListener(0);
    public static final DismissClickListener DISMISS_PATTERN = new DismissClickListener(1);
    public final int action;

    public DismissClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
