/*
 * Handles a tap on the apply-coupon button of the test-series payment sheet. An empty coupon field
 * shows a toast; otherwise a discount request goes to PaymentViewModel together with the given
 * PaymentDiscountListener. All collaborators are captured at construction and read again on each
 * click.
 */
package app.notifications;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentsBinding;
import helpers.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CouponApplyClickListener implements View.OnClickListener {
    public final PaymentViewModel paymentViewModel;
    public final PaymentDiscountListener paymentDiscountListener;
    public final QuizTestSeriesDataModel testSeriesModel;
    public final PaymentsBinding paymentsBinding;
    public final TestSeriesPaymentHelper owner;

    public CouponApplyClickListener(PaymentsBinding paymentsBinding, TestSeriesPaymentHelper testSeriesPaymentHelper, PaymentViewModel paymentViewModel, PaymentDiscountListener paymentDiscountListener, QuizTestSeriesDataModel quizTestSeriesDataModel) {
        this.paymentsBinding = paymentsBinding;
        this.owner = testSeriesPaymentHelper;
        this.paymentViewModel = paymentViewModel;
        this.paymentDiscountListener = paymentDiscountListener;
        this.testSeriesModel = quizTestSeriesDataModel;
    }

    @Override
    public final void onClick(View view) {
        PaymentsBinding paymentsBinding = this.paymentsBinding;
        TestSeriesPaymentHelper testSeriesPaymentHelper = this.owner;
        PaymentViewModel paymentViewModel = this.paymentViewModel;
        PaymentDiscountListener paymentDiscountListener = this.paymentDiscountListener;
        QuizTestSeriesDataModel quizTestSeriesDataModel = this.testSeriesModel;
        // These checks throw if any captured object is null, before a toast is shown or a request
        // sent.
        Intrinsics.checkNotNullParameter(paymentsBinding, "$paymentsBinding");
        Intrinsics.checkNotNullParameter(testSeriesPaymentHelper, "this$0");
        Intrinsics.checkNotNullParameter(paymentViewModel, "$paymentViewModel");
        Intrinsics.checkNotNullParameter(paymentDiscountListener, "$paymentDiscountListener");
        Intrinsics.checkNotNullParameter(quizTestSeriesDataModel, "$testSeriesModel");
        if (ViewUtils.textLength(paymentsBinding.couponInput) == 0) {
            // The toast takes its context from the owning TestSeriesPaymentHelper.
            Context context = testSeriesPaymentHelper.context;
            Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        // The request carries the coupon text as typed, an empty string, the literal "3" and the
        // test series id. The same 3 is passed as an int when InstallmentPayClickListener starts a
        // payment.
        paymentViewModel.discount(paymentDiscountListener, new DiscountRequestModel(paymentsBinding.couponInput.getText().toString(), "", "3", quizTestSeriesDataModel.getId()));
    }
}
