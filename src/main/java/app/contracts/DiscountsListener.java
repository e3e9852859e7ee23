package app.contracts;

import com.tornevo.core.model.DiscountModel;

/**
 * Discount results of the folder course screen.
 */
public interface DiscountsListener extends app.callbacks.PaymentDiscountListener {
    void onDiscountApplied(DiscountModel model);
    void showMessage(String message);
}
