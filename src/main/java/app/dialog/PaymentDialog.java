package app.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The bottom sheet that holds a course's payment options (the screen sets its content). */
public class PaymentDialog extends BottomSheetDialog {

    public PaymentDialog(Context context) {
        super(context);
    }
}
