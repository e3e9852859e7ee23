package app.listener;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Results of the course request of the teacher courses screen.
 */
public interface CourseListView {
    void showCourses(List<CourseModel> courses);
    void onCoursesReceived(List<CourseModel> courses);
    void selectCourse(CourseModel course);
    void onLoadError();
    void notifyHost();
}
