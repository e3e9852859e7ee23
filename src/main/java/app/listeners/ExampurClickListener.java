/*
 * Click handler for a course payment screen that does one of two actions, chosen by an integer
 * given to the constructor.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;

public final class ExampurClickListener implements View.OnClickListener {
    public final ExampurStyleCourseActivity activity;
    public final int type;

    public ExampurClickListener(ExampurStyleCourseActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 dismisses the payment dialog. Any other value, not only 1, reveals the coupon
        // entry layout.
        if (type == 0) {
            activity.paymentDialog.dismiss();
        } else {
            activity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
        }
    }
}
