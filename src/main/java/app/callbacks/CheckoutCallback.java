package app.callbacks;

import android.app.Activity;
import com.tornevo.core.model.ProductDataItem;
import java.util.List;

/**
 * Results of the store checkout requests.
 */
public interface CheckoutCallback {
    void onPincodeChecked(Boolean b, String msg);
    void startPayment(int first, int second, String text, String extra, Activity activity);
    void onProductsLoaded(List<ProductDataItem> list);
    void onStatusChanged(int k, String msg, int value);
    void onLoading(boolean b);
    void onOrderCompleted();
}
