// Stand-in for the app's Google Play Billing purchase flow: no Play Store is reachable, so no purchase is made and the item stays unpaid.
package app.billing;

import android.app.Activity;

/**
 * Play Billing purchase of the item the screen offers. The screen (listener) is told of a purchase
 * only on success, which this stand-in never reports.
 */
public final class PlayBillingHelper {
    public final Activity activity;
    public final Object listener;

    public PlayBillingHelper(Activity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Starts the purchase flow; without Play Billing the item stays unpaid. */
    public void startPurchase() {
        logging.Logger.info("Play Billing unavailable: no purchase made");
    }

    /** Starts the purchase flow, as startPurchase does. */
    public void launchBilling() {
        startPurchase();
    }

    /** Ends the billing connection. */
    public void release() {
    }
}
