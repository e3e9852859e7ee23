/*
 * Starts a payment after the user picks an option in a payment dialog, for one of four activities
 * chosen by kind. Each branch casts owner and data to the types its kind expects and dismisses
 * that activity's payment dialog. It then works out the amount as a long and passes it to the
 * activity's paymentViewModel.initiatePayment, with paymentType, duration and the coupon text.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;

import app.utils.AppUtils;

public final class PaymentClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as the common base class, and cast in onClick to the concrete activity for each kind.
     */
    public final BaseCourseActivity owner;
    /**
     * Holds a price label String for kinds 0, 1 and 3, and an OfflineCenterCourseModel for kind 2.
     */
    public final Object data;
    public final int paymentType;
    public final int duration;

    public PaymentClickListener(BaseCourseActivity baseCourseActivity, Object obj, int paymentType, int duration, int kind) {
        this.kind = kind;
        this.owner = baseCourseActivity;
        this.data = obj;
        this.paymentType = paymentType;
        this.duration = duration;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.owner;
                String str = (String) this.data;
                int type = this.paymentType;
                int months = this.duration;
                exampurStyleCourseActivity.paymentDialog.dismiss();
                // The "EMI - " prefix is stripped so priceCalculator receives a bare number, for
                // example "EMI - 1200" becomes "1200". Its result must parse as a long, or
                // NumberFormatException is thrown after the dialog has closed.
                exampurStyleCourseActivity.paymentViewModel.initiatePayment(exampurStyleCourseActivity, Long.parseLong(exampurStyleCourseActivity.priceCalculator.getTransactionPrice(str.replace("EMI - ", ""))), type, months, exampurStyleCourseActivity.binding.couponInput.getText().toString());
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) this.owner;
                String str = (String) this.data;
                int type = this.paymentType;
                int months = this.duration;
                mainActivity.paymentDialog.dismiss();
                mainActivity.paymentViewModel.initiatePayment(mainActivity, Long.parseLong(mainActivity.priceCalculator.getTransactionPrice(str.replace("EMI - ", ""))), type, months, mainActivity.binding.couponInput.getText().toString());
                return;
            }
            case 2: {
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) this.owner;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.data;
                int type = this.paymentType;
                int months = this.duration;
                offlineCenterCoursesActivity.paymentDialog.dismiss();
                // Kind 2 charges the course's installment amount as is, without the price
                // calculator.
                offlineCenterCoursesActivity.paymentViewModel.initiatePayment(offlineCenterCoursesActivity, Long.parseLong(offlineCenterCourseModel.getInstallmentAmount()), type, months, offlineCenterCoursesActivity.couponInput.getText().toString());
                return;
            }
            default: {
                PDFNotesDynamicActivity pdfNotesDynamicActivity = (PDFNotesDynamicActivity) this.owner;
                String str = (String) this.data;
                int type = this.paymentType;
                int months = this.duration;
                pdfNotesDynamicActivity.paymentDialog.dismiss();
                // When AppUtils.isEmpty reports the label empty, the click ends with the dialog
                // closed and no payment started.
                if (!AppUtils.isEmpty(str)) {
                    // Here the stripped label itself is parsed as the amount, without the price
                    // calculator.
                    pdfNotesDynamicActivity.paymentViewModel.initiatePayment(pdfNotesDynamicActivity, Long.parseLong(str.replace("EMI - ", "")), type, months, pdfNotesDynamicActivity.couponInput.getText().toString());
                    return;
                }
                return;
            }
        }
    }
}
