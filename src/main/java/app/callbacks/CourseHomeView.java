package app.callbacks;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Results of the course list request shown on the course home screen.
 */
public interface CourseHomeView {
    void showNoNetwork();
    void openMenu();
    void onCoursesLoaded(List<CourseModel> list);
    void onCoursesRefreshed(List<CourseModel> list);
    void selectCourse(CourseModel courseModel);
}
