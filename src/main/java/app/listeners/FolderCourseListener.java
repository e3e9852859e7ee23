package app.listeners;

import com.tornevo.core.model.CourseModel;

/**
 * A click on a folder course of the home screen.
 */
public interface FolderCourseListener {
    void onFolderCourseSelected(CourseModel course);
}
