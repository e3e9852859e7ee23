/*
 * Starts a purchase for one study item when clicked. It dismisses the activity's options dialog,
 * then calls startPurchase with the stored position and title, the model's price, and a kind that
 * the constructor always sets to 2.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

public final class StudyMaterialPurchaseListener implements View.OnClickListener {

    public final StudyMaterialActivity activity;
    public final int position;
    public final int kind;
    public final String title;
    public final StudyModel model;

    public StudyMaterialPurchaseListener(StudyMaterialActivity activity, int position, String title, StudyModel model) {
        this.activity = activity;
        this.position = position;
        this.kind = 2;
        this.title = title;
        this.model = model;
    }

    @Override
    public void onClick(View view) {

        // The dismiss runs first, so optionsDialog must already exist on the activity.
        activity.optionsDialog.dismiss();
        activity.startPurchase(position, kind, title, model.getPrice());
    }

}
