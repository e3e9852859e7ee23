package app.listeners;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import java.util.List;

/**
 * Results of the folder course content requests.
 */
public interface FolderCourseCallbacks {
    void onProgressVisibilityChanged(boolean visible);
    void onFolderContentsLoaded(List<FolderCourseContentsModel> contents, String folderId);
    void onSubCoursesLoaded(List<? extends CourseModel> courses);
    void onContentsLoaded(List<? extends AllRecordModel> contents, String folderId);
    void onParentContentsLoaded(List<FolderCourseContentsModel> contents);
    void onCourseSelected(CourseModel course);
}
