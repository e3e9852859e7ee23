/*
 * Handles the two activity results of the image upload screen, by the type given at construction:
 * type 0 receives a permission answer, and any other type receives a picked image. For a picked
 * image it loads the bitmap, scales and processes it through UploadImageActivity, saves the result
 * to a Uri and launches the cropper on it with request code 203. If saving or launching fails, the
 * cropper is launched on the image as first picked instead. Checked exceptions, such as the
 * IOException of getBitmap, are rethrown unchanged through sneakyThrow.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tornevo.core.activity.UploadImageActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import images.ImageResult;
import app.utils.AppUtils;

public final class UploadImageResultListener implements ActivityResultCallback {
    public final int type;
    public final UploadImageActivity activity;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    UploadImageActivity activity2 = this.activity;
                    // The result is a Boolean, as a single-permission request contract delivers,
                    // so type 0 must be registered with such a contract or this cast throws.
                    Boolean granted = (Boolean) obj;
                    // The camera permission is requested whenever it is missing, whether or not
                    // the permission just answered was granted; a denial also shows the storage
                    // toast.
                    if (!AppUtils.hasCameraPermission(activity2)) {
                        activity2.cameraPermission.launch("android.permission.CAMERA");
                    }
                    if (!granted) {
                        Toast.makeText(activity2, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                default:
                    UploadImageActivity activity3 = this.activity;
                    // For other types the result is an ActivityResult; a null data intent, such as
                    // when the user backs out, ends without any toast.
                    ActivityResult result = (ActivityResult) obj;
                    Intent intent = result.getData();
                    if (intent != null) {
                        activity3.cropImageUri = intent.getData();
                        // A data intent without a Uri shows the failure toast instead.
                        if (activity3.cropImageUri != null) {
                            ContentResolver contentResolver = activity3.getContentResolver();
                            Uri uri = activity3.cropImageUri;
                            // getBitmap loads the full image into memory before scaleBitmap
                            // reduces it.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                            Bitmap scaledBitmap = activity3.scaleBitmap(bitmap);
                            // processImage receives the scaled bitmap and the activity's
                            // imageSettings, and the bitmap it returns is what gets saved for
                            // cropping.
                            ImageResult imageResult = UploadImageActivity.processImage(activity3, scaledBitmap, activity3.imageSettings);
                            try {
                                Uri imageUri = activity3.getImageUri(imageResult.bitmap);
                                // Auto zoom and guidelines are on; the options travel as a
                                // Parcelable in the bundle under the cropper's extra keys.
                                CropImageOptions options = new CropImageOptions();
                                options.autoZoomEnabled = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                options.validate();
                                options.validate();
                                Intent cropIntent = new Intent();
                                cropIntent.setClass(activity3, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                // The crop result comes back to the activity's onActivityResult
                                // with request code 203.
                                activity3.startActivityForResult(cropIntent, 203);
                            } catch (Exception e) {
                                // Falls back to cropping the originally picked image
                                Uri sourceUri = activity3.cropImageUri;
                                CropImageOptions options = new CropImageOptions();
                                options.autoZoomEnabled = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                options.validate();
                                options.validate();
                                Intent cropIntent = new Intent();
                                cropIntent.setClass(activity3, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                // Here the source is the Uri picked by the user, so the scaled and
                                // processed bitmap is not used for cropping.
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                activity3.startActivityForResult(cropIntent, 203);
                            }
                        } else {
                            Toast.makeText(activity3, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Failures from anywhere in the switch that the inner catch does not cover, such as
            // getBitmap or processImage, leave through here.
            throw sneakyThrow(thrown);
        }
    }

    public UploadImageResultListener(UploadImageActivity uploadImageActivity, int type) {
        this.type = type;
        this.activity = uploadImageActivity;
    }

    // Rethrows checked exceptions such as the IOException of getBitmap unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
