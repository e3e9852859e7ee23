/*
 * Handles clicks on a study item in StudyAdapter. kind 0 shares the item through the adapter's
 * dynamic link listener, and any other kind may open the item as paid material.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.StudyModel;

public final class StudyClickListener2 implements View.OnClickListener {

    public final StudyAdapter.StudyViewHolder holder;
    public final StudyModel study;
    public final int kind;

    @Override
    public final void onClick(View v) {
        switch(kind) {
            case 0: {
                StudyAdapter.StudyViewHolder viewHolder = holder;
                StudyModel studyModel = study;
                // The link model is built from the item's id, title and image, with the fixed type
                // ebook.
                viewHolder.outer.linkListener.createDynamicLink(new DynamicLinkModel(studyModel.getId(), studyModel.getTitle(), "ebook", studyModel.getImage()));
                return;
            }
            default: {
                StudyAdapter.StudyViewHolder viewHolder = holder;
                // getFreeStatus must hold an integer string, because it is parsed before the
                // check. Null or non-numeric text throws NumberFormatException, 0 or 2 go on, and
                // 1 does nothing.
                StudyModel studyModel = study;
                // Only material that is not free opens the paid flow
                if(Integer.parseInt(studyModel.getFreeStatus()) != 1)
                {
                    Context context = viewHolder.outer.context;
                    // Only a StudyMaterialActivity host opens the material, and the id is parsed
                    // to int the same way.
                    if(context instanceof StudyMaterialActivity) {
                        StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity)context;
                        studyMaterialActivity.openPaidStudyMaterial(Integer.parseInt(studyModel.getId()), studyModel.getTitle(), studyModel);
                    }
                }
                return;
            }
        }
    }

    public StudyClickListener2(StudyAdapter.StudyViewHolder viewHolder, StudyModel studyModel, int i) {
        holder = viewHolder;
        study = studyModel;
        kind = i;
    }
}
