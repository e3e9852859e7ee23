/*
 * Click handler that closes the slider course payment dialog and starts the payment API call. The
 * plan, plan type, pricing and discount ids are fixed when the listener is created.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.SliderCourseActivity;

public final class SliderPaymentClickListener implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final int discountId;
    public final int planId;
    public final int planType;
    public final int pricingId;

    public SliderPaymentClickListener(
            SliderCourseActivity sliderCourseActivity,
            int planId,
            int planType,
            int pricingId,
            int discountId
    ) {
        this.activity = sliderCourseActivity;
        this.planId = planId;
        this.planType = planType;
        this.pricingId = pricingId;
        this.discountId = discountId;
    }

    @Override
    public final void onClick(View view) {
        SliderCourseActivity sliderCourseActivity = this.activity;
        int planId = this.planId;
        int planType = this.planType;
        int pricingId = this.pricingId;
        int discountId = this.discountId;
        sliderCourseActivity.paymentDialog.dismiss();
        // The payment listener, item id and extras are read from the activity at tap time, so they
        // reflect its state then, unlike the ids captured in the constructor. The constant 0 goes
        // between the item id and the plan id.
        sliderCourseActivity.paymentViewModel.callPaymentApi(sliderCourseActivity.paymentListener,
                sliderCourseActivity.itemId, 0, planId, planType, pricingId, discountId, sliderCourseActivity.paymentExtras);
    }
}
