package app.callbacks;

import com.tornevo.core.model.CourseModel;

/**
 * Course and loading results of the video course detail screen.
 */
public interface FacultyListener {
    void showCourse(CourseModel courseModel);
    void onDataEmpty();
    void onLoadingComplete();
    void onActivityRefresh();
    void close();
    void showShortToast(String s);
}
