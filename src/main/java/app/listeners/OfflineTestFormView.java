package app.listeners;

/**
 * Form actions of the offline test form screen.
 */
public interface OfflineTestFormView extends OfflineTestFormListener {
    void proceedToPayment();
}
