/*
 * A dialog button listener with two shared instances, one of type 0 and one of type 1, both of
 * which dismiss the dialog they are attached to.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener dismissDeveloperDialog = new DialogDismissListener(0);
    public static final DialogDismissListener dismissOtpDialog = new DialogDismissListener(1);
    public final int type;

    @Override
    public void onClick(@NonNull DialogInterface dialog, int which) {
        // Type 0 takes the first branch and every other value the default one; each branch ends by
        // dismissing the dialog.
        switch (this.type) {
            case 0:
                int i = DeveloperFragment.developerState;
                dialog.dismiss();
                break;
            default:
                int j = OtpVerifyFragment.otpState;
                dialog.dismiss();
        }

    }

    public DialogDismissListener(int type) {
        this.type = type;
    }
}
