package app.callbacks;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import java.util.List;

/**
 * Discount and payment results of the video course detail screen.
 */
public interface DiscountSelectListener {
    void onDiscountApplied(DiscountModel discountModel);
    void showDiscounts(List<FeaturedDiscountDataModel> list);
    void onDiscountLoading();
    void openCoursePaymentActivity();
    void startCoursePayment();
    void dismissSheets();
}
