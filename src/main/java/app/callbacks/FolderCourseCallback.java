package app.callbacks;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Results of the free folder course request and of a finished payment.
 */
public interface FolderCourseCallback {
    void onCoursesLoaded(List<CourseModel> list);
    void onPaymentSuccess();
}
