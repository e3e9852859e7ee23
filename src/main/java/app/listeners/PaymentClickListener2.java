/*
 * Click handler that closes MainActivity's payment dialog and then calls
 * paymentViewModel.callPaymentApi with the purchase type, the price that priceHelper derives from
 * the coupon code, and the host activity. flagA and flagB are always 0 because the only
 * constructor sets them so, and the fifth argument is a literal 0.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.MainActivity;

public final class PaymentClickListener2 implements View.OnClickListener {

    public final MainActivity activity;
    public final int purchaseType;
    public final String couponCode;      // passed to activity.priceHelper.getTransactionPrice
    public final Activity hostActivity;
    public final int flagA;
    public final int flagB;

    public PaymentClickListener2(MainActivity activity, int purchaseType,
                                 String couponCode, Activity activity2) {
        this.activity = activity;
        this.purchaseType = purchaseType;
        this.couponCode = couponCode;
        this.hostActivity = activity2;
        this.flagA = 0;
        this.flagB = 0;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        activity.paymentDialog.dismiss();
        // The price is computed when the user taps, not at construction, so it reflects
        // priceHelper's state at that moment.
        activity.paymentViewModel.callPaymentApi(
                activity,
                this.purchaseType,
                activity.priceHelper.getTransactionPrice(this.couponCode),
                this.hostActivity,
                0,
                this.flagA,
                this.flagB);
    }
}
