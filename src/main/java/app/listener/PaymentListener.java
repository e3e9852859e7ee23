package app.listener;

/**
 * A payment asked for on the home screen.
 */
public interface PaymentListener {
    void onPaymentRequested();
}
