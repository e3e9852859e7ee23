package listeners;

import com.tornevo.core.model.CourseCategoryItem;
import java.util.List;

/**
 * Course categories of the course screen.
 */
public interface CourseCategoryListener {
    void onCourseCategoriesLoaded(List<CourseCategoryItem> courseCategoryList);
    void onRetry();
    void onDataEmpty();
}
