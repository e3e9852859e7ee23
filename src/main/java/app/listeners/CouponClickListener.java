/*
 * Handles a tap on the coupon apply button of a course price dialog. It reads the coupon text from
 * the host activity's priceDialogBinding. If the field is empty it shows a warning toast;
 * otherwise it sends a DiscountRequestModel to the activity's discountViewModel. The listener
 * keeps no state beyond its four constructor values, so every tap on one instance sends the same
 * two values with whatever coupon text is current.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;

import helpers.ViewUtils;

public final class CouponClickListener implements View.OnClickListener {
    public final int type;
    public final CategorizedCourseActivity activity;
    /**
     * firstValue and secondValue become the third and fourth DiscountRequestModel arguments
     * through String.valueOf, so 12 and 3 are sent as "12" and "3".
     */
    public final int firstValue;
    public final int secondValue;

    @Override
    public final void onClick(View it) {
        // Case 0 and default run the same steps, so every type value gives the same result.
        switch (this.type) {
            case 0:
                CategorizedCourseActivity categorizedCourseActivity = this.activity;
                int first = this.firstValue;
                int second = this.secondValue;
                // When ViewUtils.isEmpty reports the coupon input as empty, only a short toast is
                // shown and no discount request is made.
                if (ViewUtils.isEmpty(categorizedCourseActivity.priceDialogBinding.couponInput)) {
                    Toast.makeText(categorizedCourseActivity.context, categorizedCourseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Arguments go in this order: the coupon text, then an empty string, then the
                    // two values as strings.
                    categorizedCourseActivity.discountViewModel.discount(categorizedCourseActivity.context, new DiscountRequestModel(categorizedCourseActivity.priceDialogBinding.couponInput.getText().toString(), "", String.valueOf(first), String.valueOf(second)));
                    return;
                }
            default:
                CategorizedCourseActivity categorizedCourseActivity2 = this.activity;
                int first2 = this.firstValue;
                int second2 = this.secondValue;
                if (ViewUtils.isEmpty(categorizedCourseActivity2.priceDialogBinding.couponInput)) {
                    Toast.makeText(categorizedCourseActivity2.context, categorizedCourseActivity2.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    categorizedCourseActivity2.discountViewModel.discount(categorizedCourseActivity2.context, new DiscountRequestModel(categorizedCourseActivity2.priceDialogBinding.couponInput.getText().toString(), "", String.valueOf(first2), String.valueOf(second2)));
                    return;
                }
        }
    }

    public CouponClickListener(CategorizedCourseActivity categorizedCourseActivity, int firstValue2, int secondValue2, int i) {
        this.type = i;
        this.activity = categorizedCourseActivity;
        this.firstValue = firstValue2;
        this.secondValue = secondValue2;
    }
}
