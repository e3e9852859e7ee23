/*
 * Click listener for the test series payment and sharing actions of a TestTitleFragment; the
 * action id picks what a click does. Action 0 reveals the payment layout. Action 1 closes the
 * payment sheet and starts an installment purchase through the fragment's BharatXViewModel. Any
 * other id shares a text about the series. Each action reads the fragment's binding or series
 * model and throws if that property was never assigned.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;

import app.databinding.PaymentsBinding;
import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils;
import kotlin.text.StringsKt;

public final class TestSeriesActionListener implements View.OnClickListener {

    /**
     * 0 shows the payment layout, 1 starts the installment payment, and every other value shares
     * the series.
     */
    public final int actionId;
    public final TestTitleFragment fragment;

    public TestSeriesActionListener(TestTitleFragment testTitleFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = testTitleFragment;
    }

    @Override
    public final void onClick(View view) {
        BharatXViewModel bharatXViewModel;
        int courseId;
        String couponCode;
        switch (this.actionId) {
            case 0:
                TestTitleFragment testTitleFragment = this.fragment;
                int initialMode = TestTitleFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(testTitleFragment, "this$0");
                PaymentsBinding paymentsBinding = testTitleFragment.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                paymentsBinding.paymentLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                TestTitleFragment testTitleFragment2 = this.fragment;
                int initialMode2 = TestTitleFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(testTitleFragment2, "this$0");
                // Must be non-null; checkNotNull throws otherwise. The sheet is dismissed before
                // any of the payment values are read.
                AppCompatDialog paymentDialog = testTitleFragment2.paymentSheet;
                Intrinsics.checkNotNull(paymentDialog);
                paymentDialog.dismiss();
                bharatXViewModel = testTitleFragment2.bharatXViewModel;
                TestSeriesModel testSeriesModel = testTitleFragment2.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String installmentAmount = testSeriesModel.getInstallmentAmount();
                Intrinsics.checkNotNullExpressionValue(installmentAmount, "getInstallmentAmount(...)");
                // The installment amount must be a whole number string. For example, "499" becomes
                // 499, while "499.50" throws NumberFormatException after the sheet has already
                // closed.
                long parseLong = Long.parseLong(installmentAmount);
                int key = PurchaseType.TestSeries.getKey();
                TestSeriesModel testSeriesModel2 = testTitleFragment2.testSeriesModel;
                if (testSeriesModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id = testSeriesModel2.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                // The series id is parsed as an int for the payment request, so a non-numeric id
                // throws here.
                courseId = Integer.parseInt(id);
                PaymentsBinding paymentsBinding2 = testTitleFragment2.paymentsBinding;
                if (paymentsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // Passed exactly as typed; it is an empty string when no coupon was entered.
                couponCode = paymentsBinding2.couponInput.getText().toString();
                bharatXViewModel.initiatePayment(testTitleFragment2, parseLong, key, courseId, couponCode);
                return;
            default:
                TestTitleFragment testTitleFragment3 = this.fragment;
                int initialMode3 = TestTitleFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(testTitleFragment3, "this$0");
                TestSeriesModel testSeriesModel3 = testTitleFragment3.testSeriesModel;
                if (testSeriesModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title = testSeriesModel3.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                // Share text differs for previous-paper series.
                String shareMessage = testTitleFragment3.getResources().getString(R.string.test_series_get)
                        + " \"" + title + "\" "
                        + (StringsKt.contains(title, "PREVIOUS", false)
                                ? testTitleFragment3.getResources().getString(R.string.prev_paper_from, "Example Academy")
                                : testTitleFragment3.getResources().getString(R.string.test_series_from, "Example Academy"))
                        + '\n'
                        + testTitleFragment3.requireActivity().getResources().getString(R.string.download_the);
                // The assembled text is the series heading, the quoted title, the source line, a
                // newline, then the download line.
                AppUtils.shareText(testTitleFragment3.getActivity(), shareMessage);
                return;
        }
    }
}
