package app.callbacks;

import com.tornevo.core.model.StudyModel;
import java.util.List;

/**
 * Notes found by the study material request.
 */
public interface StudyNotesView extends EbookView {
    void showNotes(List<StudyModel> notes);
}
