package app.listener;

import com.tornevo.core.model.CourseTestSeriesDataModel;

/**
 * A click on a course test series.
 */
public interface SubjectSelectionListener {
    void onTestSeriesClick(CourseTestSeriesDataModel courseTestSeries);
}
