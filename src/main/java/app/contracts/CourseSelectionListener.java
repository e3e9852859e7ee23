package app.contracts;

import com.tornevo.core.model.CourseModel;

/**
 * Course actions of the folder course screen.
 */
public interface CourseSelectionListener {
    void onCourseAction2(CourseModel model);
    void onNoOp();
    void hideProgress();
}
