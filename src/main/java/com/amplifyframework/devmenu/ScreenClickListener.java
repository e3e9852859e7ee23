package com.amplifyframework.devmenu;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CustomOrderModel;

import app.ui.list.CaListAdapter;
import app.utils.AppUtils;

/**
 * The app's (target, kind) click listener. The kind fixes the target's type: 1 CounsellingActivity
 * (pay button), 13 NewCartActivity (coupon entry), 16 a Dialog (close icon), 22
 * PaymentFormActivity (EMI button), any other a current-affairs row of CaListAdapter (share).
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // Pays for the selected counselling session: the sheet closes and the purchase starts.
                CounsellingActivity activity = (CounsellingActivity) this.target;
                activity.paymentSheet.dismiss();
                activity.playBillingHelper.startPurchase();
                return;
            }
            case 13: {
                // Opens the coupon entry of the cart's payment sheet.
                NewCartActivity activity = (NewCartActivity) this.target;
                activity.paymentsBinding.paymentLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 16: {
                ((Dialog) this.target).dismiss();
                return;
            }
            case 22: {
                // Pays the order in instalments (EMI) with the coupon typed on the sheet.
                PaymentFormActivity activity = (PaymentFormActivity) this.target;
                activity.paymentDialog.dismiss();
                CustomOrderModel order = activity.customOrderModel;
                long amount = (long) Double.parseDouble(activity.paymentViewModel.getTransactionPrice(order.getPrice()));
                activity.paymentViewModel.initiatePayment(activity, amount, order.getItemType(), order.getItemId(),
                        activity.paymentsBinding.couponInput.getText().toString());
                return;
            }
            default: {
                // Shares the row's title and PDF link.
                CaListAdapter.CaViewHolder holder = (CaListAdapter.CaViewHolder) this.target;
                CaListAdapter adapter = (CaListAdapter) holder.getBindingAdapter();
                CaModel item = adapter.items.get(holder.getBindingAdapterPosition());
                AppUtils.shareText(view.getContext(), item.getTitle() + "\n" + item.getPdfLink());
                return;
            }
        }
    }
}
