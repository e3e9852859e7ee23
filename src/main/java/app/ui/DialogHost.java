package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog together with the panel inside it that can be revealed.
 */
public class DialogHost {
    public Dialog dialog;
    public View panel;
}
