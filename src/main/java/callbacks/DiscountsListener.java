package callbacks;

import app.callbacks.BharatXPaymentListener;
import app.callbacks.PaymentDiscountListener;
import com.tornevo.core.model.DiscountModel;

/**
 * Discount results and messages of the quiz test series screen.
 */
public interface DiscountsListener extends PaymentDiscountListener, BharatXPaymentListener {
    void onDiscountApplied(DiscountModel discountModel);
    void showToast(String message);
}
