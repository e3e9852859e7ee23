package app.listener;

import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import java.util.List;

/**
 * Results of the course test series requests.
 */
public interface CourseTestSeriesView {
    void showTestSeries(List<CourseTestSeriesDataModel> list);
    void showTestSeriesSubjects(List<TestSeriesSubjectDataModel> list);
    void onTestSeriesError();
}
