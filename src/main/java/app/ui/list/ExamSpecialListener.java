package app.ui.list;

import com.tornevo.core.model.ExamSpecialModel;

/**
 * A click on an exam special row.
 */
public interface ExamSpecialListener {
    void onItemClicked(ExamSpecialModel examSpecialModel);
}
