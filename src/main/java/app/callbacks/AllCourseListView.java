package app.callbacks;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Results of the all-courses and subscription-courses requests.
 */
public interface AllCourseListView {
    void showAllCourses(List<CourseModel> list);
    void showSubscriptionCourses(List<CourseModel> list);
    void showError();
    void onCourseSelected(CourseModel course);
}
