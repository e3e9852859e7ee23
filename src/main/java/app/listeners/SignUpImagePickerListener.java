/*
 * Handles clicks on the extended sign-up screen by mode. Mode 0 finishes the screen, mode 1
 * finishes it and opens the sign-in screen, and any other mode dismisses the image dialog and
 * starts a camera capture. The capture path needs the activity's imageDialog, takePicture and
 * cameraPermission to be set. A null one ends in
 * Intrinsics.throwUninitializedPropertyAccessException followed by throw null.
 */
package app.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

import java.io.File;
import java.io.IOException;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpImagePickerListener implements View.OnClickListener {

    public final int mode;
    public final SignUpWithExtraFieldsActivity activity;

    public SignUpImagePickerListener(SignUpWithExtraFieldsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                Intent intent = new Intent(activity, SignInActivity.class);
                // The intent is built before finish, and startActivity is still called on the
                // finishing activity.
                activity.finish();
                activity.startActivity(intent);
                break;
            }
            default: {
                Dialog dialog = activity.imageDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    // Without camera permission only the permission request is launched, and this
                    // click does not start a capture.
                    if (AppUtils.hasCameraPermission(activity)) {
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // If no app handles image capture, nothing further happens and no message
                        // is shown.
                        if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                            File photoFile = null;
                            try {
                                // The call below may throw an IOException it does not declare
                                if (false) {
                                    throw (IOException) null;
                                }
                                // An IOException here leaves photoFile null, so the capture is
                                // skipped without any message.
                                photoFile = AppUtils.createImageFile(activity);
                            } catch (IOException ignored) {
                            }
                            if (photoFile != null) {
                                // The absolute path is saved on the activity before the launch,
                                // since the launcher is given only the content URI.
                                activity.currentPhotoPath = photoFile.getAbsolutePath();
                                // The authority is the application package name plus ".provider".
                                // It must match a declared FileProvider, or getUriForFile throws.
                                Uri photoURI = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", photoFile);
                                ActivityResultLauncher<Uri> activityResultLauncher = activity.takePicture;
                                if (activityResultLauncher != null) {
                                    activityResultLauncher.launch(photoURI);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        ActivityResultLauncher<String> activityResultLauncher = activity.cameraPermission;
                        if (activityResultLauncher != null) {
                            activityResultLauncher.launch(Manifest.permission.CAMERA);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                    throw null;
                }
                break;
            }
        }
    }

}
