/*
 * Click handler for the folder course detail screen, selected by the constructor's type. Type 0
 * opens the tab contents screen. Any other type starts a purchase through the activity's Play
 * billing helper and then dismisses the payment dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import app.billing.PlayBillingHelper;

public final class FolderCourseClickListener implements View.OnClickListener {
    public final int type;
    public final FolderCourseDetailActivity activity;

    public FolderCourseClickListener(FolderCourseDetailActivity folderCourseDetailActivity, int type) {
        this.type = type;
        this.activity = folderCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        FolderCourseDetailActivity folderCourseDetailActivity = this.activity;
        switch (type) {
            case 0:
                folderCourseDetailActivity.startActivity(new Intent(folderCourseDetailActivity, (Class<?>) FolderCourseTabContentsActivity.class));
                return;
            default:
                PlayBillingHelper paymentHelper2 = folderCourseDetailActivity.playBillingHelper;
                // The purchase is started before the dialog is dismissed, so the helper is invoked
                // while the dialog is still showing.
                paymentHelper2.startPurchase();
                Dialog paymentDialog = folderCourseDetailActivity.paymentDialog;
                paymentDialog.dismiss();
                return;
        }
    }
}
