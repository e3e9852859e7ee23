/*
 * Click listener for a payment option in a bottom sheet. It closes the sheet, then starts a
 * payment through CourseViewModel.callPaymentApi with the course id, batch id, title and price
 * held in its fields. The mode says which host owns the sheet and the view model, and it also
 * decides whether an "EMI - " prefix is removed from the amount before pricing. The sheet field
 * holds either the dialog itself or the host activity, depending on the constructor used.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PaymentSheetClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int courseId;
    public final int batchId;
    public final String title;
    public final String amount;
    public final int paymentType;
    public final int options;
    public final Object sheet;
    public final int mode;

    /**
     * Here sheet is the host activity whose own dialog field is dismissed. mode must match its
     * type: 1 for CourseInstallmentActivity, 2 for ExampurStyleCourseActivity, any other value
     * except 0 for MainActivity. With 0 the sheet would be cast to BottomSheetDialog.
     */
    public PaymentSheetClickListener(final CustomAppCompatActivity sheet, final int courseId, final int batchId, final String title, final String amount, final Activity activity, final int paymentType, final int options, int mode) {
        this.mode = mode;
        this.sheet = sheet;
        this.courseId = courseId;
        this.batchId = batchId;
        this.title = title;
        this.amount = amount;
        this.activity = activity;
        this.paymentType = paymentType;
        this.options = options;
    }

    /**
     * Book order constructor: mode and paymentType are fixed at 0, sheet is the dialog itself and
     * activity is the host.
     */
    public PaymentSheetClickListener(final BottomSheetDialog sheet, final BookOrderDetailActivity activity, final int courseId, final int batchId, final String title, final String amount, final int options) {
        this.mode = 0;
        this.sheet = sheet;
        this.activity = activity;
        this.courseId = courseId;
        this.batchId = batchId;
        this.title = title;
        this.amount = amount;
        this.paymentType = 0;
        this.options = options;
    }

    @Override
    public final void onClick(final View view) {
        switch(mode) {
            case 0: {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) sheet;
                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity) activity;
                // In every mode the sheet is dismissed before the payment call is made.
                bottomSheetDialog.dismiss();
                CourseViewModel courseViewModel = bookOrderDetailActivity.courseViewModel;
                // The "EMI - " prefix is removed before pricing, so "EMI - 499" reaches
                // getTransactionPrice as "499". The activity is passed both as the first argument
                // and as the sixth.
                courseViewModel.callPaymentApi(bookOrderDetailActivity, courseId, batchId, title, bookOrderDetailActivity.transactionHelper.getTransactionPrice(amount.replace("EMI - ", "")), bookOrderDetailActivity, 0, paymentType, options);
                return;
            }
            case 1: {
                CourseInstallmentActivity installmentActivity = (CourseInstallmentActivity) sheet;
                installmentActivity.bottomSheetDialog.dismiss();
                CourseViewModel courseViewModel = installmentActivity.courseViewModel;
                // Unlike the other modes, the amount goes to getTransactionPrice unchanged. The
                // stored activity, not the sheet host, fills the sixth argument.
                courseViewModel.callPaymentApi(installmentActivity, courseId, batchId, title, installmentActivity.transactionHelper.getTransactionPrice(amount), activity, 0, paymentType, options);
                return;
            }
            case 2: {
                ExampurStyleCourseActivity exampurActivity = (ExampurStyleCourseActivity) sheet;
                exampurActivity.installmentSheet.dismiss();
                // Here the first argument is the host's hostActivity field rather than the sheet
                // host itself.
                exampurActivity.courseViewModel.callPaymentApi(exampurActivity.hostActivity, courseId, batchId, title, exampurActivity.paymentHelper.getTransactionPrice(amount.replace("EMI - ", "")), activity, 0, paymentType, options);
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) sheet;
                mainActivity.paymentSheet.dismiss();
                mainActivity.courseViewModel.callPaymentApi(mainActivity, courseId, batchId, title, mainActivity.paymentHelper.getTransactionPrice(amount.replace("EMI - ", "")), activity, 0, paymentType, options);
                return;
            }
        }
    }
}
