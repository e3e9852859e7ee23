/*
 * Click handler for the recorded video player screen, with four behaviours chosen by type. Type 0
 * gates a storage action on read permission, type 1 builds and shows a teacher rating dialog, type
 * 2 submits the chosen rating and closes that dialog, and any other type toggles fullscreen. Types
 * 1 and 2 work together: the dialog's rating bar writes the activity's rating field through
 * RatingChangeListener2. Its submit button gets a new instance of this class with type 2, which
 * reads that field.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import app.databinding.RatingDialogLayoutBinding;
import app.utils.AppUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

public final class PlayerRecordClickListener implements View.OnClickListener {
    public final int type;
    public final PlayerRecordYoutube2Activity activity;

    public PlayerRecordClickListener(PlayerRecordYoutube2Activity playerActivity, int type) {
        this.type = type;
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerRecordYoutube2Activity playerActivity = this.activity;
        switch (type) {
            case 0:
                // From API 33 on, the storage check is skipped and the granted path runs at once.
                // Below that level, a check result of 0 (granted) also runs it at once.
                if (Build.VERSION.SDK_INT < 33) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(playerActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                        playerActivity.onStoragePermissionGranted();
                        return;
                    }
                    // When a rationale should be shown, only a toast appears and no request is
                    // made. Otherwise the permission is requested with the activity's request
                    // code, and the answer comes back through the activity's permission result
                    // callback.
                    if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(playerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                        Toast.makeText(playerActivity, playerActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        androidx.core.app.ActivityCompat.requestPermissions(playerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, playerActivity.storagePermissionRequestCode);
                        return;
                    }
                }
                playerActivity.onStoragePermissionGranted();
                return;
            case 1:
                Dialog dialog = playerActivity.ratingDialog;
                dialog.setCanceledOnTouchOutside(false);
                RatingDialogLayoutBinding layoutBinding = playerActivity.ratingDialogLayoutBinding;
                ((TextView) layoutBinding.ratingTitle).setText("Rate this Teacher");
                // The title, rating listener and submit listener are set again each time the
                // dialog opens, replacing the earlier ones on the same views.
                RatingDialogLayoutBinding layoutBinding2 = playerActivity.ratingDialogLayoutBinding;
                ((RatingBar) layoutBinding2.ratingBar).setOnRatingBarChangeListener(new RatingChangeListener2(playerActivity));
                RatingDialogLayoutBinding layoutBinding3 = playerActivity.ratingDialogLayoutBinding;
                ((Button) layoutBinding3.submitButton).setOnClickListener(new PlayerRecordClickListener(playerActivity, 2));
                Dialog dialog2 = playerActivity.ratingDialog;
                dialog2.show();
                return;
            case 2:
                DashboardViewModel dashboardViewModel = playerActivity.dashboardViewModel;
                AllRecordModel allRecordModel = playerActivity.allRecordModel;
                String courseId = allRecordModel.getCourseId();
                AllRecordModel allRecordModel2 = playerActivity.allRecordModel;
                String recordId = allRecordModel2.getId();
                AllRecordModel allRecordModel3 = playerActivity.allRecordModel;
                // The rating sent is whatever the rating bar last reported, or the activity's
                // existing value if the bar was never moved. The getYtFlag value goes as a string,
                // together with the course id, record id and the user id from preferences.
                dashboardViewModel.rateTeacher(playerActivity, courseId, recordId, String.valueOf(allRecordModel3.getYtFlag()), playerActivity.rating, AppUtils.getUserId(playerActivity.preferences));
                Dialog dialog3 = playerActivity.ratingDialog;
                dialog3.dismiss();
                return;
            default:
                // isFullscreen holds the current mode, so each tap flips it. Leaving fullscreen
                // resets the system UI flags to 0, shows the action bar if there is one, and
                // requests orientation 1.
                if (playerActivity.isFullscreen) {
                    playerActivity.isFullscreen = false;
                    playerActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (playerActivity.getSupportActionBar() != null) {
                        ActionBar actionBar = playerActivity.getSupportActionBar();
                        actionBar.show();
                    }
                    playerActivity.setRequestedOrientation(1);
                    return;
                }
                playerActivity.isFullscreen = true;
                // Hide the system bars in sticky immersive mode
                playerActivity.getWindow().getDecorView().setSystemUiVisibility(4102);
                // The action bar is null-checked because the activity may not have one.
                if (playerActivity.getSupportActionBar() != null) {
                    ActionBar actionBar2 = playerActivity.getSupportActionBar();
                    actionBar2.hide();
                }
                playerActivity.setRequestedOrientation(6);
                return;
        }
    }
}
