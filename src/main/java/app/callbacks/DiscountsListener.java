package app.callbacks;

/**
 * Messages of the discount and purchase requests.
 */
public interface DiscountsListener extends PaymentDiscountListener, BharatXPaymentListener {
    void showMessage(String message);
}
