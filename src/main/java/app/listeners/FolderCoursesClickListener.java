/*
 * Click handler for FolderLevelCoursesActivity, where kind 0 opens SearchActivity limited to
 * folders and any other kind starts billing. Each branch first checks the activity for null.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FolderCoursesClickListener implements View.OnClickListener {

    public final FolderLevelCoursesActivity activity;
    public final int kind; // 0 = open the folder search, any other value = start
                           // Play billing and close the payment dialog.

    public FolderCoursesClickListener(FolderLevelCoursesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FolderLevelCoursesActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, SearchActivity.class);
                // These extras tell SearchActivity to show only folders and name Dashboard as the
                // calling screen.
                intent.putExtra("showOnlyFolder", true);
                intent.putExtra("ScreenName", "Dashboard");
                activity.startActivity(intent);
                break;
            }
            default: {
                FolderLevelCoursesActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Billing is launched before paymentDialog is dismissed; both happen on the same
                // tap.
                activity.playBillingHelper.launchBilling();
                activity.paymentDialog.dismiss();
                break;
            }
        }
    }
}
