package app.ui.list;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/**
 * The pay button of a test series' payment sheet: the sheet closes and the host starts the
 * purchase of the series at its transaction price.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final TestSeriesListener listener;
    public final TestSeriesModel testSeries;
    public final PaymentViewModel viewModel;
    public final int kind;

    public DialogActionClickListener(BottomSheetDialog dialog, TestSeriesListener listener, TestSeriesModel testSeries,
                                     PaymentViewModel viewModel, int kind) {
        this.dialog = dialog;
        this.listener = listener;
        this.testSeries = testSeries;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.startPurchase(Integer.parseInt(testSeries.getId()), PurchaseType.TestSeries.getKey(), testSeries.getTitle(),
                    viewModel.getTransactionPrice(testSeries.getOfferPrice()));
        }
    }
}
