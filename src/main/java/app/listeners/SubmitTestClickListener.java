package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.model.CustomOrderModel;

/**
 * Kind 9: the EMI button of the cart's payment sheet. It closes the sheet and pays the cart's order
 * in instalments, at the price left after the held discount and with the coupon typed on the sheet.
 * Kind 10: the Submit button of the OMR submit sheet. It closes the sheet and submits the test.
 */
public final class SubmitTestClickListener implements View.OnClickListener {

    public final NewCartActivity activity;
    public final CustomOrderModel orderModel;
    public final int kind;
    public final Dialog dialog;
    public final OMRMainActivity omrActivity;

    public SubmitTestClickListener(NewCartActivity activity, CustomOrderModel orderModel, int kind) {
        this.activity = activity;
        this.orderModel = orderModel;
        this.kind = kind;
        this.dialog = null;
        this.omrActivity = null;
    }

    public SubmitTestClickListener(Dialog dialog, OMRMainActivity omrActivity) {
        this.activity = null;
        this.orderModel = null;
        this.kind = 10;
        this.dialog = dialog;
        this.omrActivity = omrActivity;
    }

    @Override
    public void onClick(View view) {
        if (kind == 10) {
            dialog.dismiss();
            omrActivity.omrTestViewModel.submitTest(omrActivity);
            return;
        }
        activity.paymentDialog.dismiss();
        long amount = (long) Double.parseDouble(activity.paymentViewModel.getTransactionPrice(orderModel.getPrice()));
        activity.paymentViewModel.initiatePayment(activity, amount, orderModel.getItemType(), orderModel.getItemId(),
                activity.paymentsBinding.couponInput.getText().toString());
    }
}
