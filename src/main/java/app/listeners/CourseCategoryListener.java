package app.listeners;

import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import java.util.List;

/**
 * App categories, course categories and home tiles of the home screen.
 */
public interface CourseCategoryListener {
    void showAppCategories(List<AppCategoryDataModel> list);
    void onCategoriesLoaded(List<CourseCategoryItem> list);
    void onTileClick(int code);
}
