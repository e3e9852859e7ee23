package listener;

import app.callbacks.BharatXPaymentListener;
import app.callbacks.PaymentDiscountListener;
import com.tornevo.core.model.DiscountModel;

/**
 * Discount results and messages of the test series screen.
 */
public interface DiscountsListener extends PaymentDiscountListener, BharatXPaymentListener {
    void showDiscount(DiscountModel discountModel);
    void showToastMessage(String message);
    void showErrorToast(String message);
}
