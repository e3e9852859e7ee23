/*
 * Handles two clicks on the folder course detail screen: type 0 opens
 * FolderCourseTabContentsActivity with no extras, and any other type makes the activity's payments
 * layout visible.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;

import app.databinding.PaymentsBinding;

public final class FolderDetailClickListener implements View.OnClickListener {
    /**
     * Chooses the branch; every value other than 0 shows the payments layout.
     */
    public final int type;
    public final FolderNewCourseDetailActivity activity;

    public FolderDetailClickListener(FolderNewCourseDetailActivity folderNewCourseDetailActivity, int type) {
        this.type = type;
        this.activity = folderNewCourseDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = this.activity;
                folderNewCourseDetailActivity.startActivity(new Intent(folderNewCourseDetailActivity, FolderCourseTabContentsActivity.class));
                return;
            default:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity2 = this.activity;
                // Only the visibility changes here; nothing inside the layout is filled in by this
                // listener.
                PaymentsBinding paymentsBinding = folderNewCourseDetailActivity2.paymentsBinding;
                paymentsBinding.paymentsLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
