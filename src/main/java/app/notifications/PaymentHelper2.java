package app.notifications;

import com.tornevo.core.model.InterestedPaymentModel;

import app.listeners.CustomAppCompatActivity;

/**
 * PaymentHelper bound to a screen: the screen's activity and the fragment that started the
 * purchase. The interest in an item is taken as PaymentHelper takes it.
 */
public final class PaymentHelper2 {

    public final CustomAppCompatActivity activity;
    /** The screen that started the purchase. */
    public final Object listener;
    public final PaymentHelper paymentHelper;

    public PaymentHelper2(CustomAppCompatActivity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
        this.paymentHelper = new PaymentHelper(activity);
    }

    /** Asks for the phone number and sends the interest in the item (see PaymentHelper). */
    public void startPayment(InterestedPaymentModel model) {
        paymentHelper.startPayment(model);
    }

    /** Places the order and opens the payment for it on the screen's activity (see PaymentHelper). */
    public void initiatePayment(Object owner, com.tornevo.core.model.CustomOrderModel order) {
        paymentHelper.initiatePayment(activity, order);
    }
}
