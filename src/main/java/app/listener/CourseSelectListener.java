package app.listener;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Study pass categories and the study pass list.
 */
public interface CourseSelectListener {
    void onStackCategories(List<CourseCategoryItem> stackCategories);
    void showStackList(ArrayList<StudyPassDataModel> stackList);
}
