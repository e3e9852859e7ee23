package app.callbacks;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Results of the free-course list request, delivered to the screen that shows the list.
 */
public interface CourseListView {
    void showCourses(List<CourseModel> courses);
    void showNoNetwork();
    void showMainMenu();
    void onCourseSelected(CourseModel course);
    void onCoursesChanged(List<CourseModel> courses);
}
