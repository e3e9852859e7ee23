/*
 * Handles two kinds of activity result for VideoDoubtFragment, chosen by mode. Mode 0 receives a
 * Boolean. It first requests the camera permission if that permission is missing, then shows a
 * storage-permission toast when the Boolean is false. Every other mode receives an ActivityResult
 * from an image pick. The picked Uri is stored on the fragment, and the bitmap is loaded,
 * compressed and written back through insertCompressedImage. The result is then sent to the crop
 * activity with request code 203. If writing the compressed image throws, the original picked Uri
 * is cropped instead.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;

import images.ImageResult;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickResultHandler2 implements ActivityResultCallback<Object> {
    /**
     * 0 means the result is a Boolean; any other value means an ActivityResult carrying a picked
     * image.
     */
    public final int mode;
    public final VideoDoubtFragment owner;

    public ImagePickResultHandler2(VideoDoubtFragment videoDoubtFragment, int mode) {
        this.mode = mode;
        this.owner = videoDoubtFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int resultMode = this.mode;
        VideoDoubtFragment videoDoubtFragment = this.owner;
        try {
            switch (resultMode) {
                case 0:
                    Boolean bool = (Boolean) obj;
                    int captureCode = VideoDoubtFragment.CAMERA_CAPTURE;
                    Intrinsics.checkNotNullParameter(videoDoubtFragment, "this$0");
                    // The camera check runs whatever the Boolean says. If the permission is
                    // missing, the fragment's cameraPermissionLauncher must already be set, or an
                    // uninitialized-property exception is thrown.
                    if (!AppUtils.hasCameraPermission(videoDoubtFragment.requireActivity())) {
                        ActivityResultLauncher<String> launcher = videoDoubtFragment.cameraPermissionLauncher;
                        if (launcher != null) {
                            launcher.launch("android.permission.CAMERA");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                    }
                    // A false result only shows a toast; a true result needs no further action.
                    if (!bool.booleanValue()) {
                        Toast.makeText(videoDoubtFragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                default:
                    ActivityResult activityResult = (ActivityResult) obj;
                    int resultCaptureCode = VideoDoubtFragment.CAMERA_CAPTURE;
                    Intrinsics.checkNotNullParameter(videoDoubtFragment, "this$0");
                    // A null data Intent means nothing was returned, and the callback ends without
                    // feedback.
                    Intent data = activityResult.getData();
                    if (data != null) {
                        Uri pickedUri = data.getData();
                        // The Uri is stored before the null check, so a failed pick also resets
                        // any earlier imageUri to null.
                        videoDoubtFragment.imageUri = pickedUri;
                        if (pickedUri == null) {
                            Toast.makeText(videoDoubtFragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            ContentResolver contentResolver = videoDoubtFragment.requireActivity().getContentResolver();
                            Uri uri = videoDoubtFragment.imageUri;
                            Intrinsics.checkNotNull(uri);
                            // getBitmap can throw IOException; the outer catch rethrows it
                            // unchecked.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
                            // Compresses with the fragment's quality field. The pair's second
                            // value is the compressed bitmap, and ImageResult wraps both values.
                            kotlin.Pair<String, Bitmap> compressed = VideoDoubtFragment.compressBitmap(videoDoubtFragment, bitmap, videoDoubtFragment.quality);
                            ImageResult imageResult = new ImageResult(compressed.getFirst(), compressed.getSecond());
                            try {
                                // If inserting the compressed bitmap throws, the catch below crops
                                // the original picked Uri, so the user still reaches the crop
                                // screen.
                                Uri source = videoDoubtFragment.insertCompressedImage(imageResult.bitmap);
                                CropImageOptions cropImageOptions = new CropImageOptions();
                                cropImageOptions.autoZoomEnabled = true;
                                cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity = videoDoubtFragment.requireActivity();
                                // The options are validated before they are bundled into the
                                // intent.
                                cropImageOptions.validate();
                                Intent intent = new Intent();
                                intent.setClass(requireActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                // Source and options travel inside a nested bundle under
                                // CROP_IMAGE_EXTRA_BUNDLE. The crop result returns to the
                                // fragment's onActivityResult with request code 203.
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                videoDoubtFragment.startActivityForResult(intent, 203);
                                return;
                            } catch (Exception exception) {
                                Uri source2 = videoDoubtFragment.imageUri;
                                CropImageOptions cropImageOptions2 = new CropImageOptions();
                                cropImageOptions2.autoZoomEnabled = true;
                                cropImageOptions2.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity2 = videoDoubtFragment.requireActivity();
                                cropImageOptions2.validate();
                                Intent intent2 = new Intent();
                                intent2.setClass(requireActivity2, CropImageActivity.class);
                                Bundle bundle2 = new Bundle();
                                bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source2);
                                bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions2);
                                intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                                videoDoubtFragment.startActivityForResult(intent2, 203);
                                return;
                            }
                        }
                    } else {
                        return;
                    }
            }
        } catch (IOException e) {
            // onActivityResult cannot declare IOException, so it is rethrown unchanged. The
            // surrounding throw only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception propagates with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
