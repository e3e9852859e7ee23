package app.listeners;

import android.view.View;

import com.tornevo.core.activity.PaymentFormActivity;

import app.notifications.PaymentHelper;

/**
 * Buttons of the payment form's sheet. Mode 0 (Pay) closes the sheet and pays the form's order;
 * any other mode (the coupon area) opens the coupon entry.
 */
public final class ScrollChangeHandler implements View.OnClickListener {

    public final PaymentFormActivity activity;
    public final int mode;

    public ScrollChangeHandler(PaymentFormActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            activity.paymentDialog.dismiss();
            new PaymentHelper(activity).initiatePayment(activity, activity.customOrderModel);
        } else {
            activity.paymentsBinding.paymentLayout.setVisibility(View.VISIBLE);
        }
    }
}
