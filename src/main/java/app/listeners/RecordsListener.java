package app.listeners;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import java.util.List;

/**
 * Results of the demo course content requests: records, topics, concepts and study material.
 */
public interface RecordsListener {
    void setRecords(List<AllRecordModel> allRecordModel);
    void setFreeContent(List<AllRecordModel> allRecordModel);
    void setTopics(List<AllTopicModel> allRecordModel);
    void setConcepts(List<AllConceptModel> allRecordModel);
    void setStudyMaterials(List<MyCourseStudyModel> myCourseStudyModels);
    void setRefreshing(boolean status);
    void showErrorMessage(String errorMessage);
    void setCourseStatus(String courseId, boolean status);
    void onPaymentStatus(boolean paytm);
}
