package app.contracts;

import com.tornevo.core.model.CustomOrderModel;

/**
 * Order results of the folder course screen.
 */
public interface OrderListener {
    void startOrderPayment(CustomOrderModel orderModel);
    void showText(String s);
}
