/*
 * Handles two clicks on the counselling screen. Action 0 reveals the payment layout. Any other
 * action starts a purchase through the activity's billing helper and then dismisses the activity's
 * dialog, so both the helper and the dialog must already exist when the click happens.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CounsellingActivity;

import app.billing.PlayBillingHelper;
import app.databinding.PaymentsLayoutBinding;

public final class CounsellingClickListener implements View.OnClickListener {
    public final int action;
    public final CounsellingActivity activity;

    public CounsellingClickListener(CounsellingActivity counsellingActivity, int action) {
        this.action = action;
        this.activity = counsellingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                app.databinding.PaymentsBinding paymentsBinding = this.activity.paymentsBinding;
                paymentsBinding.paymentLayout.setVisibility(View.VISIBLE);
                return;
            default:
                PlayBillingHelper playBillingHelper = this.activity.playBillingHelper;
                // The purchase flow starts before the dialog closes, so a failure inside
                // startPurchase leaves the dialog open.
                playBillingHelper.startPurchase();
                this.activity.dialog.dismiss();
                return;
        }
    }
}
