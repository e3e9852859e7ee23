package app.callbacks;

import com.tornevo.core.model.StudyModel;
import java.util.List;

/**
 * E-books found by the study material request.
 */
public interface EbookListView extends EbookView {
    void showEbooks(List<StudyModel> studyModels);
}
