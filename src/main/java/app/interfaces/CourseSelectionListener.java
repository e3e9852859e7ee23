package app.interfaces;

import app.callbacks.PaymentDiscountListener;
import com.tornevo.core.model.DiscountModel;

/**
 * Loading, discount and close actions of the test PDF screen.
 */
public interface CourseSelectionListener extends PaymentDiscountListener {
    void applyDiscount(DiscountModel discountModel);
    void close();
    void hideProgress();
    void showLoading();
    void onLoadFailed();
}
