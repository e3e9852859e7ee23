package app.interfaces;

import app.listener.CourseListListener;
import com.tornevo.core.model.GoogleDriveCourseModel;
import java.util.List;

/**
 * Results of the drive course list request of a sub category.
 */
public interface CourseSubCategoryView extends CourseListListener {
    void showNoNetwork();
    void onCoursesLoaded(List<GoogleDriveCourseModel> courses);
    void onEmptyListClicked();
}
