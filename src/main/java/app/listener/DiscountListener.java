package app.listener;

import com.tornevo.core.model.DiscountModel;

/**
 * A discount picked on the home screen.
 */
public interface DiscountListener {
    void onDiscountSelected(DiscountModel discountModel);
}
