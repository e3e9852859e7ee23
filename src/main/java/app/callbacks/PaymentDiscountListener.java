package app.callbacks;

/**
 * Screens whose payment sheet checks a coupon. The screens name their discount result methods
 * differently, so each declares its own in its own interface.
 */
public interface PaymentDiscountListener {
}
