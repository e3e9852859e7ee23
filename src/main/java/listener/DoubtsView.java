package listener;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;
import java.util.List;

/**
 * Results of the doubt requests and the comment actions of the doubts screen.
 */
public interface DoubtsView {
    void onDoubtsLoaded(List<DoubtListDataModel> models);
    void onExamsLoaded(List<DoubtExamDataModel> models);
    void onTeachersLoaded(List<TeacherModel> models);
    void onCommentDeleted(boolean deleted);
    void showComments(List<DoubtCommentDataModel> data);
    void clearCommentInput();
    void deleteComment(String commentId);
    void openRecordVideo(AllRecordModel videoModel);
    void postComment(String path);
}
