/*
 * Handles clicks on a quiz test series screen, and the type given at construction chooses the
 * action. Type 0 shares an invitation text, type 1 reveals the payment options, and any other
 * value closes the bottom sheet and starts an installment payment. Each action reads the series
 * model, payment binding, sheet or view model straight from the fragment's fields, so those must
 * be set before a click.
 */
package app.ui;

import android.view.View;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.BharatXViewModel;

import app.databinding.PaymentsBinding;
import app.utils.AppUtils;

public final class TestSeriesClickListener implements View.OnClickListener {
    public final int type;
    public final QuizTestTitleFragment fragment;

    public TestSeriesClickListener(QuizTestTitleFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Share the test series with a short invitation text
                QuizTestSeriesDataModel model = this.fragment.testSeriesModel;
                String title = model.getTitle();
                // The text is the get string, then the title in double quotes, then the from
                // string, a line break and the download string.
                String text = this.fragment.requireActivity().getResources().getString(R.string.test_series_get) + " \"" + title
                        + "\" " + this.fragment.requireActivity().getResources().getString(R.string.quiz_from) + "\n"
                        + this.fragment.requireActivity().getResources().getString(R.string.download_the);
                AppUtils.shareText(this.fragment.getActivity(), text);
                return;
            }
            case 1: {
                PaymentsBinding paymentBinding = this.fragment.paymentBinding;
                paymentBinding.optionsLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                // The sheet is dismissed first, so it closes even if a parse below throws.
                this.fragment.bottomSheetDialog.dismiss();
                BharatXViewModel bharatXViewModel = this.fragment.bharatXViewModel;
                // The amount and the id are held as text; a non-numeric value throws
                // NumberFormatException.
                long installmentAmount = Long.parseLong(this.fragment.testSeriesModel.getInstallmentAmount());
                int testSeriesId = Integer.parseInt(this.fragment.testSeriesModel.getId());
                PaymentsBinding paymentBinding = this.fragment.paymentBinding;
                // The text typed into the payment input is passed along exactly as entered.
                bharatXViewModel.initiatePayment(this.fragment, installmentAmount, 3, testSeriesId, paymentBinding.paymentInput.getText().toString());
                return;
            }
        }
    }
}
