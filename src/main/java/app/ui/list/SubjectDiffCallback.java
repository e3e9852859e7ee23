package app.ui.list;

import androidx.recyclerview.widget.q_2;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import ul.e0_2;

/**
 * b matches entries on subject id alone, while a compares the whole model.
 */
public final class SubjectDiffCallback extends q_2.e_2 {
    @Override
    public boolean a(Object oldObj, Object newObj) {
        TestSeriesSubjectDataModel testSeriesSubjectDataModel =
                (TestSeriesSubjectDataModel) oldObj;
        return e0_2.d(testSeriesSubjectDataModel, (TestSeriesSubjectDataModel) newObj);
    }

    @Override
    public boolean b(Object oldObj, Object newObj) {
        return e0_2.d(((TestSeriesSubjectDataModel) oldObj).getSubjectid(), ((TestSeriesSubjectDataModel) newObj).getSubjectid());
    }
}
