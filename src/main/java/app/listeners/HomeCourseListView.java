package app.listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Folder and featured course results of the home screen.
 */
public interface HomeCourseListView {
    void showFolderCourses(List<? extends CourseModel> list);
    void showFeaturedCourses(List<? extends CourseModel> featuredCourses);
    void showFolderFilterOne(List list);
    void showFolderFilterTwo(List list);
    void selectCourse(CourseModel courseModel);
    void onCourseListChanged(List<? extends CourseModel> courseList, int selection);
    void openFolderCourse(CourseModel folderCourse);
    void onCoursesRefreshed(List<CourseModel> list);
    void onCoursesLoaded(List<CourseModel> list);
}
