package app.callbacks;

import com.tornevo.core.model.TeacherPaidCourseModel;
import java.util.List;

/**
 * Results of the teacher paid-course request.
 */
public interface CourseSelectionListener2 {
    void showCourses(List<TeacherPaidCourseModel> courses);
    void showNetworkError();
    void onCourseSelected(TeacherPaidCourseModel course);
}
