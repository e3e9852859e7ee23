package common;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog that its screen keeps and cancels.
 */
public class DialogFragmentHolder extends Dialog {
    public DialogFragmentHolder(Context context) {
        super(context);
    }
}
