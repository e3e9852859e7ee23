/*
 * A shared click handler for the price and installment dialogs of four purchase screens, with type
 * choosing which activity the host is cast to. Types 0 and 2 dismiss an installment alert. They
 * then start a payment through the activity's paymentService, passing the installment amount, the
 * two stored values and the current coupon text. Type 1 and default check a coupon field, then
 * send a DiscountRequestModel to discountViewModel or toast when the field is empty. Each branch
 * casts host before use, so the host must match the type.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.DiscountRequestModel;

import app.utils.AppUtils;
import helpers.ViewUtils;

public final class PaymentClickListener5 implements View.OnClickListener {
    public final int type;
    /**
     * Declared as CustomAppCompatActivity so one field can hold any of the four hosts; each branch
     * casts it to its concrete type.
     */
    public final CustomAppCompatActivity host;
    public final int firstValue;
    public final int secondValue;

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.host;
                int fitFirstValue = this.firstValue;
                int fitSecondValue = this.secondValue;
                // The alert is dismissed first, so it closes even when the amount check below
                // stops the payment.
                fitAppSliderCourseActivity.installmentAlert.dismiss();
                String installmentAmount = fitAppSliderCourseActivity.courseModel.getInstallmentAmount();
                if (!AppUtils.isEmpty(installmentAmount)) {
                    String installmentAmount2 = fitAppSliderCourseActivity.courseModel.getInstallmentAmount();
                    // Long.parseLong needs a plain integer string: "1500" parses, while "1500.00"
                    // throws NumberFormatException.
                    fitAppSliderCourseActivity.paymentService.initiatePayment(fitAppSliderCourseActivity, Long.parseLong(installmentAmount2), fitFirstValue, fitSecondValue, fitAppSliderCourseActivity.priceDialogBinding.couponInput.getText().toString());
                    return;
                }
                return;
            case 1:
                MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity) this.host;
                int purchaseFirstValue = this.firstValue;
                int purchaseSecondValue = this.secondValue;
                if (ViewUtils.isEmpty(myPurchaseActivity.priceDialogBinding.couponInput)) {
                    Toast.makeText(myPurchaseActivity, myPurchaseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    myPurchaseActivity.discountViewModel.discount(myPurchaseActivity, new DiscountRequestModel(myPurchaseActivity.priceDialogBinding.couponInput.getText().toString(), "", String.valueOf(purchaseFirstValue), String.valueOf(purchaseSecondValue)));
                    return;
                }
            case 2:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.host;
                int sliderFirstValue = this.firstValue;
                int sliderSecondValue = this.secondValue;
                // This branch parses the amount with no emptiness check, so an empty or null
                // installment amount makes Long.parseLong throw after the alert is dismissed.
                sliderCourseActivity.sliderCourseInstallmentAlert.dismiss();
                sliderCourseActivity.paymentService.initiatePayment(sliderCourseActivity, Long.parseLong(sliderCourseActivity.courseModel.getInstallmentAmount()), sliderFirstValue, sliderSecondValue, sliderCourseActivity.priceDialogBinding.couponInput.getText().toString());
                return;
            default:
                StoreActivity storeActivity = (StoreActivity) this.host;
                int storeFirstValue = this.firstValue;
                int storeSecondValue = this.secondValue;
                // The store screen reads its own couponText field rather than a price dialog
                // binding, and toasts through its context field.
                if (ViewUtils.isEmpty(storeActivity.couponText)) {
                    Toast.makeText(storeActivity.context, storeActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The request layout matches type 1: the coupon text, an empty string, then
                    // the two values as strings.
                    storeActivity.discountViewModel.discount(storeActivity.context, new DiscountRequestModel(storeActivity.couponText.getText().toString(), "", String.valueOf(storeFirstValue), String.valueOf(storeSecondValue)));
                    return;
                }
        }
    }

    /**
     * scActivity is stored as host and cast per branch. The two values go unchanged to
     * initiatePayment, or as strings into discount requests.
     */
    public PaymentClickListener5(CustomAppCompatActivity scActivity, int firstValue2, int secondValue2, int i) {
        this.type = i;
        this.host = scActivity;
        this.firstValue = firstValue2;
        this.secondValue = secondValue2;
    }
}
