package app.listener;

/**
 * The test series host activity: starts the purchase of a test series.
 */
public interface TestSeriesListener2 {
    void startPurchase(int itemId, int itemType, String title, String amount);
}
