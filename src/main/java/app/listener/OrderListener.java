package app.listener;

import com.tornevo.core.model.CustomOrderModel;

/**
 * Order actions of the home screen.
 */
public interface OrderListener {
    void onOrderSelected(CustomOrderModel customOrderModel);
    void onCheckoutRequested();
    void onCancelled();
}
