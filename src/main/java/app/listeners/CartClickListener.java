/*
 * Handles two clicks on the cart's payment dialog, picked by the type given at construction: type
 * 0 closes the dialog and starts payment for the activity's order, and any other type applies the
 * typed coupon. Activity fields are read at click time, so the dialog, binding, view models and
 * order model must be set first.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.model.DiscountRequestModel;

public final class CartClickListener implements View.OnClickListener {
    public final int type;
    public final CartActivity activity;

    public CartClickListener(CartActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                activity.paymentDialog.dismiss();
                activity.viewModel.initiatePayment(activity, activity.orderModel);
                return;
            default:
                if (ViewUtils.textLength(activity.paymentBinding.couponCode) == 0) {
                    Toast.makeText(
                            activity,
                            activity.getResources().getString(R.string.coupon_alert),
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    // The request carries the typed code, an empty second field, and the order's
                    // item type and id as strings; for example, type 2 and id 15 become "2" and
                    // "15".
                    activity.paymentViewModel.discount(
                            activity,
                            new DiscountRequestModel(
                                    activity.paymentBinding.couponCode.getText().toString(),
                                    "",
                                    String.valueOf(activity.orderModel.getItemType()),
                                    String.valueOf(activity.orderModel.getItemId())
                            )
                    );
                }
                return;
        }
    }
}
