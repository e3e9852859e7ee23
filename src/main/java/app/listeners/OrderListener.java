package app.listeners;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;

/**
 * Discount and order results of the home screen.
 */
public interface OrderListener {
    void handleDiscount(DiscountModel response);
    void startOrderPayment(CustomOrderModel orderModel);
}
