package app.view;

import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;

import java.util.List;

/**
 * Results of the doubt requests of the doubts screen: the lists it shows, a posted or deleted
 * doubt, and a doubt's comments.
 */
public interface DoubtsView {
    void showDoubts(List<DoubtListDataModel> doubts);
    void showExams(List<DoubtExamDataModel> exams);
    void showTeachers(List<TeacherModel> teachers);
    void postDoubt(String path);
    void resetForm();
    void onDoubtDeleted(boolean isError);
    void onCommentsLoaded(List<DoubtCommentDataModel> comments);
}
