package listeners;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Study pass categories and list of the stack course screen.
 */
public interface CourseSelectListener {
    void showStackCategories(List<? extends CourseCategoryItem> list);
    void onStackListLoaded(ArrayList<StudyPassDataModel> arrayList);
}
