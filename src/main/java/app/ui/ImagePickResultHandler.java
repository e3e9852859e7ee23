/*
 * Handles two kinds of activity result for InstantDoubtFragment, chosen by type. Type 0 takes a
 * permission grant flag and requests camera access when it is missing. Any other type takes a
 * gallery pick: it loads the bitmap, compresses it, saves the compressed copy and opens the
 * cropper on it. The picked Uri is kept in the fragment's imageUri field, which the crop fallback
 * reads again.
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
import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils;

public final class ImagePickResultHandler implements ActivityResultCallback {
    public final int type;
    public final InstantDoubtFragment fragment;

    public ImagePickResultHandler(InstantDoubtFragment instantDoubtFragment, int type) {
        this.type = type;
        this.fragment = instantDoubtFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Type 0 expects a Boolean result and other types an ActivityResult; the wrong kind throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                InstantDoubtFragment instantDoubtFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int zeroValue = InstantDoubtFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(instantDoubtFragment, "this$0");
                // The camera check runs whatever the flag says, and the request goes through the
                // launcher held in writeStoragePermission.
                if (!AppUtils.hasCameraPermission(instantDoubtFragment.requireActivity())) {
                    ActivityResultLauncher<String> launcher = instantDoubtFragment.writeStoragePermission;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    launcher.launch("android.permission.CAMERA");
                }
                // Unboxing throws NullPointerException on a null flag. A false flag only shows a
                // toast, and nothing is retried.
                if (!bool.booleanValue()) {
                    Toast.makeText(instantDoubtFragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                final InstantDoubtFragment instantDoubtFragment2 = this.fragment;
                ActivityResult result = (ActivityResult) obj;
                int zeroValue2 = InstantDoubtFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(instantDoubtFragment2, "this$0");
                // A cancelled or empty pick gives no data Intent, and the method then returns
                // without any toast.
                Intent intent = result.getData();
                if (intent != null) {
                    // Stored on the fragment before the null check, so a pick with no Uri
                    // overwrites any earlier one.
                    instantDoubtFragment2.imageUri = intent.getData();
                    if (instantDoubtFragment2.imageUri != null) {
                        ContentResolver contentResolver = instantDoubtFragment2.requireActivity().getContentResolver();
                        Uri imageUri = instantDoubtFragment2.imageUri;
                        Intrinsics.checkNotNull(imageUri);
                        Bitmap mediaBitmap;
                        try {
                            // IOExceptions from decoding and from compression are rethrown
                            // unchecked, because this callback cannot declare checked exceptions.
                            mediaBitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }
                        Intrinsics.checkNotNullExpressionValue(mediaBitmap, "getBitmap(...)");
                        // The picked image is compressed with the fragment's compressQuality
                        // before any cropping.
                        ImageResult compressToBase64;
                        try {
                            // compressBitmap returns a String and the compressed Bitmap as a pair,
                            // which ImageResult keeps together; only the bitmap is used below.
                            kotlin.Pair compressed = InstantDoubtFragment.compressBitmap(instantDoubtFragment2, mediaBitmap, instantDoubtFragment2.compressQuality);
                            compressToBase64 = new ImageResult((String) compressed.getFirst(), (Bitmap) compressed.getSecond());
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }
                        try {
                            // Everything from saving the compressed copy to starting the cropper
                            // is guarded. Any failure, including in validate or
                            // startActivityForResult, drops to the fallback, which crops the
                            // original picked Uri instead.
                            Uri saveCompressedImage = instantDoubtFragment2.saveCompressedImage((Bitmap) compressToBase64.bitmap);
                            final CropImageOptions cropImageOptions = new CropImageOptions();
                            cropImageOptions.autoZoomEnabled = true;
                            cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                            final FragmentActivity requireActivity = instantDoubtFragment2.requireActivity();
                            // The crop result returns through the fragment's onActivityResult,
                            // tagged with request code 203.
                            final int requestCode = 203;
                            final Uri uri = saveCompressedImage;
                            cropImageOptions.validate();
                            Intent intent2 = new Intent();
                            intent2.setClass(requireActivity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            // The cropper reads its source and options from a bundle nested under
                            // CROP_IMAGE_EXTRA_BUNDLE, so these keys and this nesting must stay as
                            // written.
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                            intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            instantDoubtFragment2.startActivityForResult(intent2, requestCode);
                        } catch (Exception unused) {
                            // The fallback builds the same options, but unlike the first attempt,
                            // an exception here is not caught and leaves the callback.
                            final Uri uri2 = instantDoubtFragment2.imageUri;
                            final CropImageOptions cropImageOptions2 = new CropImageOptions();
                            cropImageOptions2.autoZoomEnabled = true;
                            cropImageOptions2.guidelines = CropImageView.Guidelines.ON;
                            final FragmentActivity requireActivity2 = instantDoubtFragment2.requireActivity();
                            final int requestCode2 = 203;
                            cropImageOptions2.validate();
                            Intent intent3 = new Intent();
                            intent3.setClass(requireActivity2, CropImageActivity.class);
                            Bundle bundle2 = new Bundle();
                            bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri2);
                            bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions2);
                            intent3.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                            instantDoubtFragment2.startActivityForResult(intent3, requestCode2);
                        }
                    } else {
                        Toast.makeText(instantDoubtFragment2.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
