/*
 * Receives the results of two ways of getting a photo for a custom doubt and sends each image on
 * to the cropping screen. Action 0 handles a picked image and any other action a camera capture.
 * Both branches build the same crop options, with automatic zoom and guidelines on, and start
 * CropImageActivity from the fragment with request code 203, so the cropped image returns through
 * the fragment's activity-result handling under that code. The camera branch relies on the
 * fragment's takePhotoPath having been set to the capture file before the camera was launched.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int action;
    public final CustomDoubtFragment fragment;

    public PhotoResultCallback(CustomDoubtFragment customDoubtFragment, int action) {
        this.action = action;
        this.fragment = customDoubtFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Uri uriFromFile;
        switch (this.action) {
            case 0:
                Fragment customDoubtFragment = this.fragment;
                // For action 0 the result object is an ActivityResult. A null data intent ends the
                // callback silently, with no toast.
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                int requestCode = CustomDoubtFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(customDoubtFragment, "this$0");
                Intent intent = activityResult.getData();
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        CropImageView.Guidelines guidelinesMode = CropImageView.Guidelines.ON;
                        com.theartofdev.edmodo.cropper.CropImageOptions cropOptions = new com.theartofdev.edmodo.cropper.CropImageOptions();
                        cropOptions.autoZoomEnabled = true;
                        cropOptions.guidelines = guidelinesMode;
                        Context pickContext = customDoubtFragment.requireContext();
                        // validate() checks the option values before they are put into the intent.
                        cropOptions.validate();
                        Intent cropIntent = new Intent();
                        cropIntent.setClass(pickContext, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The source image and the options travel in a nested bundle under
                        // CROP_IMAGE_EXTRA_BUNDLE, which is where CropImageActivity reads them.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                        cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        customDoubtFragment.startActivityForResult(cropIntent, 203);
                        return;
                    }
                    // Reached when an intent came back but carried no URI.
                    Toast.makeText(customDoubtFragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                CustomDoubtFragment customDoubtFragment2 = this.fragment;
                // For the other actions the result is a Boolean, true when the camera saved a
                // picture; a null value throws at the check below.
                Boolean bool = (Boolean) obj;
                int photoRequestCode = CustomDoubtFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(customDoubtFragment2, "this$0");
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    String str = customDoubtFragment2.takePhotoPath;
                    // takePhotoPath is the file the camera wrote to. If it was never set, this
                    // throws UninitializedPropertyAccessException instead of cropping.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    // The saved file becomes a file URI so it can be the crop source, just like a
                    // picked image.
                    uriFromFile = Uri.fromFile(new File(str));
                    Intrinsics.checkNotNullExpressionValue(uriFromFile, "fromFile(this)");
                    CropImageView.Guidelines cameraGuidelinesMode = CropImageView.Guidelines.ON;
                    com.theartofdev.edmodo.cropper.CropImageOptions cameraCropOptions = new com.theartofdev.edmodo.cropper.CropImageOptions();
                    cameraCropOptions.autoZoomEnabled = true;
                    cameraCropOptions.guidelines = cameraGuidelinesMode;
                    Context cameraContext = customDoubtFragment2.requireContext();
                    cameraCropOptions.validate();
                    Intent cameraCropIntent = new Intent();
                    cameraCropIntent.setClass(cameraContext, CropImageActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uriFromFile);
                    bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cameraCropOptions);
                    cameraCropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                    customDoubtFragment2.startActivityForResult(cameraCropIntent, 203);
                    return;
                }
                // A false result means the capture produced no picture.
                Toast.makeText(customDoubtFragment2.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
