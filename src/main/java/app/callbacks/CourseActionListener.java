package app.callbacks;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import java.util.List;

/**
 * Results of the folder course list and of its order and discount requests.
 */
public interface CourseActionListener {
    void onCoursesLoaded(List<CourseModel> courseList, int totalRecords);
    void onRetry();
    void onUpSellItemChecked(CourseUpSellModel upsellId, boolean checked, CourseModel folderCourse);
    void onCourseInfoUnsupported(CourseModel folderCourse);
    void onLoadingFinished();
    void onAllDataLoaded();
    void showToast(String message);
    void startOrderPayment(CustomOrderModel orderModel);
    void onDiscountValidated(DiscountModel discountCode);
    void onDiscountApplied(List<CustomOrderModel> discount);
    void onFilterResultsUnsupported(List<CustomOrderModel> customOrderModels);
    void onTransactionSuccess();
}
