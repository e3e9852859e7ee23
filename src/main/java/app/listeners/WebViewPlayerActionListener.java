/*
 * Handles three clicks on the web view player by mode. Mode 0 toggles fullscreen through
 * orientation, and mode 1 starts a download after a storage permission check. Any other mode opens
 * AllCommentsActivity with the record's title and the activity's firebaseNode as extras.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewPlayerActionListener implements View.OnClickListener {

    public final int mode;
    public final WebViewPlayerActivity activity;

    public WebViewPlayerActionListener(WebViewPlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {
            case 0: {
                // The orientation comes from the old isFullscreen before the flip. True frees the
                // orientation, and false locks to sensor landscape.
                activity.setRequestedOrientation(activity.isFullscreen ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                activity.isFullscreen = !activity.isFullscreen;
                break;
            }
            case 1: {
                // actionType is set before the check, so it holds "2" even when the download waits
                // on a permission.
                activity.actionType = "2";
                // From API 33 (TIRAMISU) on, the storage check is skipped and the download starts
                // at once. Below that, READ_EXTERNAL_STORAGE must already be granted.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        || androidx.core.content.ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED){
                    activity.startDownload();
                } else {
                    // When a rationale is due, only a toast is shown and this click makes no
                    // permission request.
                    if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity ,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(activity , activity.getResources().getString(R.string.storage_permission) , Toast.LENGTH_SHORT).show();
                    } else {
                        // The activity's permission result callback receives 10001 as the request
                        // code for this request.
                        androidx.core.app.ActivityCompat.requestPermissions(activity ,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE} ,
                                10001);
                    }
                }
                break;
            }
            default: {
                Intent intent = new Intent(activity, AllCommentsActivity.class);
                AllRecordModel allRecordModel = activity.allRecordModel;
                // Both allRecordModel and firebaseNode must be set. A null one ends in
                // Intrinsics.throwUninitializedPropertyAccessException and throw null, and the
                // comments screen is not started.
                if (allRecordModel != null) {
                    intent.putExtra("title", allRecordModel.getTitle());
                    String str = activity.firebaseNode;
                    if (str != null) {
                        // The extras use the keys "title" and "key", which AllCommentsActivity has
                        // to read under the same names.
                        intent.putExtra("key", str);
                        activity.startActivity(intent);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
            }
        }
    }

}
