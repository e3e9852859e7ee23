package app.callbacks;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Course categories and study passes for the all-courses screen.
 */
public interface CourseSelectListener {
    void onCategoriesLoaded(List<? extends CourseCategoryItem> list);
    void refreshMainActivity();
    void onStudyPassesLoaded(ArrayList<StudyPassDataModel> list);
}
