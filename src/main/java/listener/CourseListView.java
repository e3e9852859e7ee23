package listener;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Results of the course category requests.
 */
public interface CourseListView {
    void onCourseSelected(CourseModel course);
    void onCourseListLoaded(List<CourseModel> courses);
    void showNoNetwork();
    void refreshMainActivity();
    void onCoursesLoaded(List<CourseModel> courses);
}
