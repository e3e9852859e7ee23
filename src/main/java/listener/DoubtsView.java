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
public interface DoubtsView extends app.ui.list.DoubtCommentAdapter.CommentActionListener {
    void onDoubtsLoaded(List<DoubtListDataModel> models);
    void onExamsLoaded(List<DoubtExamDataModel> models);
    void onTeachersLoaded(List<TeacherModel> models);
    void onCommentDeleted(boolean deleted);
    void showComments(List<DoubtCommentDataModel> data);
    void clearCommentInput();
    void deleteComment(String commentId);
    void openRecordVideo(AllRecordModel videoModel);
    void postComment(String path);

    /** A comment's delete button was clicked. */
    @Override
    default void onCommentClick(String commentId) {
        deleteComment(commentId);
    }

    /** A comment's recording was clicked. */
    @Override
    default void onRecordClicked(AllRecordModel videoModel) {
        openRecordVideo(videoModel);
    }
}
