package app.listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Results of the subscription course request.
 */
public interface CourseListView {
    void showCourses(List<CourseModel> list);
    void onSubscriptionCourseClicked(CourseModel courseModel);
    void onSubscriptionCoursesLoaded(List<CourseModel> list);
    void onSubscriptionCoursesRetry();
    void showEmptyState();
}
