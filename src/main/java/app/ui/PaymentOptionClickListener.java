package app.ui;

import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.PurchaseType;

/**
 * The coupon button of TestPdfFragment's payment sheet: an empty code only shows an alert,
 * otherwise the discount for the test series is requested and comes back through applyDiscount.
 */
public final class PaymentOptionClickListener implements View.OnClickListener {
    public final TestPdfFragment fragment;
    public final int kind;

    public PaymentOptionClickListener(TestPdfFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String couponCode = fragment.paymentsBinding.couponCodeInput.getText().toString();
        if (couponCode.isEmpty()) {
            Toast.makeText(fragment.context, fragment.getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.showProgressDialog();
        fragment.paymentViewModel.getDiscount(fragment, couponCode, fragment.testSeriesModel.getOfferPrice(), "",
                fragment.testSeriesModel.getId(), PurchaseType.TestSeries.getKey());
    }
}
