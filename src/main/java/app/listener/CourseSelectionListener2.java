package app.listener;

import com.tornevo.core.model.TeacherPaidCourseModel;
import java.util.List;

/**
 * Results of the teacher paid-course request and its row clicks.
 */
public interface CourseSelectionListener2 {
    void showTeacherCourses(List<TeacherPaidCourseModel> courses);
    void selectTeacherCourse(TeacherPaidCourseModel model);
}
