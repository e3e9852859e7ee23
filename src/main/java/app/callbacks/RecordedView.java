package app.callbacks;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import java.util.List;

/**
 * Results of the recorded-video requests: subjects, topics, concepts and records.
 */
public interface RecordedView {
    void showError(String message);
    void showSubjects(List<MyCourseStudyModel> list);
    void onTopicsLoaded(List<AllTopicModel> list);
    void onConceptsLoaded(List<AllConceptModel> list);
    void onRecordsLoaded(List<AllRecordModel> list);
    void setLoading(boolean refreshing);
    void onRecordsUpdated(List<AllRecordModel> list);
}
