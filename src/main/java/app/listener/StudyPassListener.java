package app.listener;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import java.util.List;

/**
 * Courses and teachers of the purchased study passes.
 */
public interface StudyPassListener {
    void onCoursesLoaded(List<CourseModel> courseList);
    void showPurchasedTeachers(List<StudyPassDataModel> teachersList);
}
