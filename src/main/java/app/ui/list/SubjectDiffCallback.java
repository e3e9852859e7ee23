/*
 * Lets DiffUtil compare test-series subject entries, so that list updates can be applied as moves
 * and changes instead of a full redraw. Both methods cast their arguments, so the list must hold
 * only TestSeriesSubjectDataModel values.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * areItemsTheSame matches entries on subject id alone, while areContentsTheSame compares the whole model.
 */
public final class SubjectDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObj, Object newObj) {
        TestSeriesSubjectDataModel testSeriesSubjectDataModel =
                (TestSeriesSubjectDataModel) oldObj;
        // Intrinsics.areEqual is a null-safe equals, so the result depends on the model's own
        // equals method.
        return Intrinsics.areEqual(testSeriesSubjectDataModel, (TestSeriesSubjectDataModel) newObj);
    }

    @Override
    public boolean areItemsTheSame(Object oldObj, Object newObj) {
        // Two entries with the same subject id but different fields count as the same item with
        // changed contents, so DiffUtil rebinds that row rather than removing and inserting it.
        return Intrinsics.areEqual(((TestSeriesSubjectDataModel) oldObj).getSubjectid(), ((TestSeriesSubjectDataModel) newObj).getSubjectid());
    }
}
