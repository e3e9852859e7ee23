/*
 * Handles two activity results for the sign-up screen, chosen by type. Type 0 receives a storage
 * permission answer; any other type receives an image pick result and forwards the picked image to
 * CropImageActivity. The permissionRetried flag lives on this instance, so the single permission
 * retry is counted per callback object, not per screen.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.utils.AppUtils;

public final class SignUpResultCallback implements ActivityResultCallback {
    public final int type;
    public final SignUpWithExtraFieldsActivity host;
    /**
     * Starts false and is never reset, so at most one extra permission request comes from this
     * instance.
     */
    private boolean permissionRetried;

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = this.host;
                Boolean bool = (Boolean) obj;
                // Each denial shows a toast; only the first asks for the permission again. A grant
                // does nothing here.
                if (!bool.booleanValue()) {
                    Toast.makeText(signUpWithExtraFieldsActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    if (!this.permissionRetried) {
                        this.permissionRetried = true;
                        ActivityResultLauncher<String> activityResultLauncher = signUpWithExtraFieldsActivity.readStoragePermission;
                        AppUtils.requestStoragePermission(activityResultLauncher);
                    }
                    return;
                } else {
                    return;
                }
            default:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity2 = this.host;
                ActivityResult activityResult = (ActivityResult) obj;
                // A result with no Intent returns silently, while an Intent without a Uri shows a
                // failure toast.
                Intent intent = activityResult.getData();
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        // Crop options turn on auto zoom and guidelines, and are validated before
                        // being put into the bundle.
                        CropImageOptions cropImageOptions = new CropImageOptions();
                        cropImageOptions.autoZoomEnabled = true;
                        cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                        cropImageOptions.validate();
                        cropImageOptions.validate();
                        Intent intent2 = new Intent();
                        intent2.setClass(signUpWithExtraFieldsActivity2, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The source Uri and the options are packed into one bundle, which is
                        // stored as a single extra on the crop Intent.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                        intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // Through startActivityForResult, the crop result goes to the activity's
                        // onActivityResult with request code 203, not to this callback.
                        signUpWithExtraFieldsActivity2.startActivityForResult(intent2, 203);
                        return;
                    }
                    Toast.makeText(signUpWithExtraFieldsActivity2, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }

    public SignUpResultCallback(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int i) {
        this.type = i;
        this.host = signUpWithExtraFieldsActivity;
    }
}
