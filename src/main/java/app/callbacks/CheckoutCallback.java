package app.callbacks;

import android.app.Activity;
import com.tornevo.core.model.ProductDataItem;
import java.util.List;

/**
 * Results of the store's requests; a screen overrides the ones it shows (the product lists hear
 * only onProductsLoaded).
 */
public interface CheckoutCallback {
    default void onPincodeChecked(Boolean b, String msg) {}
    default void startPayment(int first, int second, String text, String extra, Activity activity) {}
    void onProductsLoaded(List<ProductDataItem> list);
    default void onStatusChanged(int k, String msg, int value) {}
    default void onLoading(boolean b) {}
    default void onOrderCompleted() {}
}
