package app.listener;

import com.tornevo.core.model.GoogleDriveCourseModel;
import java.util.List;

/**
 * Results of a teacher's drive course request.
 */
public interface TeacherCourseListView extends CourseListListener {
    void hideRefreshIndicator();
    void showCourses(List<GoogleDriveCourseModel> list);
    void showNetworkError();
}
