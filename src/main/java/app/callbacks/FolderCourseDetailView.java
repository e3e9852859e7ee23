package app.callbacks;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import java.util.List;

/**
 * Discount, payment and error results of the folder course detail screen.
 */
public interface FolderCourseDetailView extends CourseSelectionListener {
    void showDiscount(DiscountModel model);
    void showPaymentOptions();
    void showFeaturedDiscounts(List<FeaturedDiscountDataModel> list);
    void startPaymentOrder(CustomOrderModel orderModel);
    void onSelectionCleared();
    void onPaymentDismissed();
    void showError(String s);
}
