/*
 * Handles two buttons on the Aadhar screen, chosen by the kind given to the constructor. Kind 0
 * takes a photo with the camera. Any other kind reads the image at the activity's imageUri,
 * encodes it and uploads it. Both paths read and write fields of the shared AadharActivity, so its
 * launchers, imageUri and view model must be set before a click arrives.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.viewmodel.UserProfileViewModel;

import java.io.File;
import java.io.IOException;

import app.utils.AppUtils;

public final class AadharClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 captures a photo, and any other value uploads the stored
     * image.
     */
    public final int kind;
    public final AadharActivity activity;

    public AadharClickListener(AadharActivity aadharActivity, int kind) {
        this.kind = kind;
        this.activity = aadharActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AadharActivity aadharActivity = this.activity;
                // Without camera permission the permission request is launched instead and nothing
                // is captured, so the user has to tap again after granting.
                if (AppUtils.hasCameraPermission(aadharActivity)) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // resolveActivity returns null when no installed app can handle the capture
                    // intent, and then the click does nothing.
                    if (intent.resolveActivity(aadharActivity.getPackageManager()) != null) {
                        File file = null;
                        try {
                            file = AppUtils.createImageFile(aadharActivity);
                        } catch (Exception e) {
                            // Only a failed file creation is ignored
                            if (!(e instanceof IOException)) {
                                throw e;
                            }
                        }
                        // A null file, left when createImageFile threw an IOException, ends the
                        // click with no message.
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            // The path is stored before launching, so the activity's result
                            // callback can find the file the camera writes into.
                            aadharActivity.currentPhotoPath = absolutePath;
                            // The authority is the app's package name plus ".provider". It must
                            // match a FileProvider declared in the manifest, or getUriForFile
                            // throws IllegalArgumentException.
                            Uri uri = FileProvider.getUriForFile(aadharActivity, aadharActivity.getApplicationContext().getPackageName() + ".provider", file);
                            ActivityResultLauncher<Uri> takePicture = aadharActivity.takePicture;
                            takePicture.launch(uri);
                            return;
                        }
                        return;
                    }
                    return;
                }
                ActivityResultLauncher<String> cameraPermission = aadharActivity.cameraPermission;
                cameraPermission.launch("android.permission.CAMERA");
                return;
            }
            default: {
                AadharActivity aadharActivity = this.activity;
                Bitmap bitmap;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(aadharActivity.getContentResolver(), aadharActivity.imageUri);
                } catch (IOException e) {
                    // getBitmap throws the checked IOException, which onClick cannot declare, so
                    // it is rethrown unchecked. The throw keyword only lets the compiler see that
                    // bitmap is always assigned after the try.
                    throw sneakyThrow(e);
                }
                String encodedImage = AppUtils.encodeBitmap(bitmap);
                // A null encoding skips the upload and shows nothing.
                if (encodedImage != null) {
                    UserProfileViewModel userProfileViewModel = aadharActivity.userProfileViewModel;
                    userProfileViewModel.uploadAadharImage(encodedImage, aadharActivity);
                    return;
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception object
        // propagates unchanged and no value is ever returned.
        throw (T) thrown;
    }
}
