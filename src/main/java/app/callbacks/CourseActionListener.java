package app.callbacks;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import java.util.List;

/**
 * Results of the folder course list and of its order and discount requests.
 */
public interface CourseActionListener extends app.ui.list.CourseUpSellAdapter.UpSellListener {
    void onCoursesLoaded(List<CourseModel> courseList, int totalRecords);
    void onRetry();
    void onUpSellItemChecked(CourseUpSellModel upsellId, boolean checked, CourseModel folderCourse);

    /** An up-sell row of the course's sheet was toggled. */
    @Override
    default void onUpsellToggled(CourseUpSellModel upSell, boolean checked, CourseModel course) {
        onUpSellItemChecked(upSell, checked, course);
    }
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
