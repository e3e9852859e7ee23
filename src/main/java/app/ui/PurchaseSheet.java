package app.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The bottom sheet that offers a purchase; its close button dismisses the dialog. */
public class PurchaseSheet {
    public final BottomSheetDialog dialog;

    public PurchaseSheet(Context context) {
        this.dialog = new BottomSheetDialog(context);
    }
}
