package app.callbacks;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Results of the purchased-course list request, page by page.
 */
public interface MyCourseListView {
    void showCourses(List<CourseModel> courseList);
    void onCourseSelected(CourseModel course);
    void showEmptyState();
    void refreshHome();
    void onCoursesAppended(List<CourseModel> courses);
}
