/*
 * Handles two kinds of activity results for AadharActivity, and the mode fixed at construction
 * picks which. Mode 0 receives a permission answer as a Boolean. On denial it shows a toast and
 * asks again through the activity's readStoragePermission launcher. Any other mode receives an
 * ActivityResult from an image picker, takes the picked Uri and hands it to CropImageActivity with
 * request code 203. The cropped image therefore comes back through the activity's own
 * onActivityResult, not through this callback. The reRequested flag belongs to the instance, so
 * one callback re-asks at most once.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.tornevo.core.activity.AadharActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AadharImageResultCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * 0 selects the permission branch and every other value selects the image branch. The instance
     * must be registered with a contract whose result type matches, because onActivityResult casts
     * obj to Boolean or ActivityResult without checking.
     */
    public final int mode;
    public final AadharActivity activity;
    /**
     * Set on the first re-request, so later denials delivered to this same instance only show the
     * toast and do not open the permission prompt again.
     */
    private boolean reRequested;

    public AadharImageResultCallback(AadharActivity aadharActivity, int mode) {
        this.mode = mode;
        this.activity = aadharActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                AadharActivity aadharActivity = this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(aadharActivity, "this$0");
                // On denial, a toast is shown and the permission is requested once more. A grant needs
                // no action here.
                if (!bool.booleanValue()) {
                    Toast.makeText(aadharActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    androidx.activity.result.ActivityResultLauncher<String> launcher = aadharActivity.readStoragePermission;
                    if (launcher != null) {
                        if (!this.reRequested) {
                            this.reRequested = true;
                            AppUtils.requestStoragePermission(launcher);
                        }
                    } else {
                        // A launcher that was never assigned ends the callback with
                        // UninitializedPropertyAccessException; the following throw null is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }
                return;
            default:
                Activity activity2 = this.activity;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intent intent = result.getData();
                // A result with no Intent ends silently. Only an Intent that carries no Uri gets
                // the failure toast.
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        // Open the picked image in the cropper
                        com.theartofdev.edmodo.cropper.CropImageOptions options = new com.theartofdev.edmodo.cropper.CropImageOptions();
                        options.autoZoomEnabled = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        options.validate();
                        options.validate();
                        Intent intent2 = new Intent();
                        intent2.setClass(activity2, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The source Uri and the options travel inside one bundle, which is itself
                        // stored as an extra; the three key strings must stay exactly as written
                        // for CropImageActivity to receive them.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // startActivityForResult delivers the crop result to the activity's
                        // onActivityResult under request code 203, so whatever handles that code
                        // must match this number.
                        activity2.startActivityForResult(intent2, 203);
                        return;
                    }
                    Toast.makeText(activity2, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
