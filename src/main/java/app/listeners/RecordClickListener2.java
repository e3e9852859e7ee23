/*
 * Handles two buttons of PlayerRecordYoutube2Activity, chosen by action code. Action 0 gets
 * storage access: on API 33 and above, or when READ_EXTERNAL_STORAGE is already granted, it calls
 * the activity's handleStorageAccess. Otherwise action 0 shows a rationale toast or requests the
 * permission. Any other code opens AllCommentsActivity for the current recording, passing its
 * title and the activity's firebaseNode as the key.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.AllRecordModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;

public final class RecordClickListener2 implements View.OnClickListener {
    public final int action;
    public final PlayerRecordYoutube2Activity activity;

    public RecordClickListener2(PlayerRecordYoutube2Activity playerRecordYoutube2Activity, int action) {
        this.action = action;
        this.activity = playerRecordYoutube2Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayerRecordYoutube2Activity playerRecordYoutube2Activity = this.activity;
                int index = PlayerRecordYoutube2Activity.syntheticIndex;
                Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 33 the permission check is skipped and access is handled directly.
                if (sdkInt >= 33) {
                    playerRecordYoutube2Activity.handleStorageAccess();
                    return;
                } else if (ContextCompat.checkSelfPermission(playerRecordYoutube2Activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    // Reached when checkSelfPermission returns 0, which is PERMISSION_GRANTED.
                    playerRecordYoutube2Activity.handleStorageAccess();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(playerRecordYoutube2Activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // After an earlier denial only this toast is shown, and no new request is made
                    // from this click.
                    Toast.makeText(playerRecordYoutube2Activity, playerRecordYoutube2Activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
                    // The result goes to the activity's onRequestPermissionsResult under
                    // storagePermissionRequestCode, so that method must compare against the same
                    // code.
                    ActivityCompat.requestPermissions(playerRecordYoutube2Activity, permissions, playerRecordYoutube2Activity.storagePermissionRequestCode);
                    return;
                }
            default:
                PlayerRecordYoutube2Activity playerRecordYoutube2Activity2 = this.activity;
                int recordIndex = PlayerRecordYoutube2Activity.syntheticIndex;
                Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity2, "this$0");
                Intent intent = new Intent(playerRecordYoutube2Activity2, AllCommentsActivity.class);
                AllRecordModel allRecordModel = playerRecordYoutube2Activity2.allRecordModel;
                // Both allRecordModel and firebaseNode are late-initialised on the activity; if
                // either is still null the click throws instead of opening the screen.
                if (allRecordModel != null) {
                    intent.putExtra("title", allRecordModel.getTitle());
                    String str = playerRecordYoutube2Activity2.firebaseNode;
                    if (str != null) {
                        intent.putExtra("key", str);
                        playerRecordYoutube2Activity2.startActivity(intent);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
        }
    }
}
