package app.listener;

import com.tornevo.core.model.StudyModel;
import java.util.List;

/**
 * Results of the study material request.
 */
public interface EbookView {
    void showStudyMaterials(List<StudyModel> ebooks);
    void showNoStudyMaterials();
}
