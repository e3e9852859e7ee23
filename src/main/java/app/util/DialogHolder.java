package app.util;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog that its screen keeps and dismisses.
 */
public class DialogHolder extends Dialog {
    public DialogHolder(Context context) {
        super(context);
    }
}
