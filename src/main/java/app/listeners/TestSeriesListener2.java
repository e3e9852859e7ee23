package app.listeners;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TestSeriesModel;

/**
 * Purchase results of the test title screen.
 */
public interface TestSeriesListener2 extends app.callbacks.PaymentDiscountListener {
    void showPurchaseView();
    void onDiscountFetched(DiscountModel model);
    void showTestSeriesDetails(TestSeriesModel testSeriesModel);
}
