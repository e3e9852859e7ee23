package app.callbacks;

/**
 * Screens that sell a course through the payment sheet and the billing helper. The screens name
 * their payment result methods differently, so each declares its own in its own interface.
 */
public interface PaymentViewActions {
}
