/*
 * Handles a tap on the installment button of the test-series payment sheet. It closes the bottom
 * sheet and then starts an installment payment through BharatXViewModel. The request carries the
 * installment amount, the test series id, the current coupon text and a listener for the outcome.
 */
package app.notifications;

import android.view.View;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.BharatXViewModel;

import app.callbacks.BharatXPaymentListener;
import app.databinding.PaymentsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InstallmentPayClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final BharatXViewModel bharatXViewModel;
    public final BharatXPaymentListener paymentListener;
    public final QuizTestSeriesDataModel testSeriesModel;
    public final PaymentsBinding paymentsBinding;

    public InstallmentPayClickListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, BharatXViewModel bharatXViewModel, BharatXPaymentListener paymentListener, QuizTestSeriesDataModel quizTestSeriesDataModel, PaymentsBinding paymentsBinding) {
        this.bottomSheet = bottomSheet;
        this.bharatXViewModel = bharatXViewModel;
        this.paymentListener = paymentListener;
        this.testSeriesModel = quizTestSeriesDataModel;
        this.paymentsBinding = paymentsBinding;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.app.AppCompatDialog paymentDialog = this.bottomSheet;
        BharatXViewModel bharatXViewModel = this.bharatXViewModel;
        BharatXPaymentListener paymentListener = this.paymentListener;
        QuizTestSeriesDataModel quizTestSeriesDataModel = this.testSeriesModel;
        PaymentsBinding paymentsBinding = this.paymentsBinding;
        Intrinsics.checkNotNullParameter(paymentDialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(bharatXViewModel, "$bharatXViewModel");
        Intrinsics.checkNotNullParameter(paymentListener, "$bharatXPaymentListener");
        Intrinsics.checkNotNullParameter(quizTestSeriesDataModel, "$testSeriesModel");
        Intrinsics.checkNotNullParameter(paymentsBinding, "$paymentsBinding");
        // The sheet is dismissed first, so it stays closed even if the parsing below throws.
        paymentDialog.dismiss();
        // Amount and id are strings parsed here: "1500" becomes 1500L, while a null or non-numeric
        // value throws NumberFormatException before initiatePayment runs. The coupon text is sent
        // even when empty, whereas the apply-coupon listener refuses an empty field.
        bharatXViewModel.initiatePayment(paymentListener, Long.parseLong(quizTestSeriesDataModel.getInstallmentAmount()), 3, Integer.parseInt(quizTestSeriesDataModel.getId()), paymentsBinding.couponInput.getText().toString());
    }
}
