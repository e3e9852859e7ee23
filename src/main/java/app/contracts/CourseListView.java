package app.contracts;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Course list results of the folder course screen.
 */
public interface CourseListView {
    void showCourses(List<CourseModel> list);
    void onCoursesFiltered(List<CourseModel> list);
    void refreshCourses();
    void showEmptyState();
    void hideLoading();
}
