package app.listener;

import com.tornevo.core.model.GoogleDriveCourseModel;

/**
 * A click on a drive course row.
 */
public interface CourseListListener {
    void onCourseSelected(GoogleDriveCourseModel course);
}
