/*
 * Receives image results for the doubts screen and passes each image to CropImageActivity. Action
 * 0 expects an ActivityResult from a gallery pick and takes the picked Uri. Any other action
 * expects a Boolean from a camera capture and builds a file Uri from the fragment's pending path.
 * Both then build the same crop request, with auto zoom and guidelines on, and launch it with
 * request code 203 so the cropped result returns to the fragment's onActivityResult.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public final class PhotoResultCallback2 implements ActivityResultCallback {

    public final DoubtsFragment fragment;
    /**
     * 0 selects gallery handling and any other value selects camera handling, which also changes
     * the type the result object is cast to.
     */
    public final int action;

    public PhotoResultCallback2(DoubtsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onActivityResult(Object object) {
        switch (action) {
            case 0: {
                // Picked from the gallery: open the cropper on the chosen image
                Fragment fragment = this.fragment;
                ActivityResult result = (ActivityResult) object;
                Intent resultData = result.getData();
                // A null result intent returns with no message; only an intent that lacks a Uri
                // shows the failure toast.
                if (resultData != null) {
                    Uri data = resultData.getData();
                    if (data != null) {
                        CropImageOptions options = new CropImageOptions();
                        options.autoZoomEnabled = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        Context context = fragment.requireContext();
                        // The options are validated here, before they are packed into the bundle.
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(context, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The cropper reads its source and options from this nested bundle under
                        // these keys.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        fragment.startActivityForResult(intent, 203);
                    } else {
                        Toast.makeText(fragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default: {
                // Photo taken with the camera: open the cropper on the saved file
                DoubtsFragment fragment = this.fragment;
                Boolean success = (Boolean) object;
                // The Boolean is unboxed, so false shows the failure toast; on true, the image is
                // expected at the path returned by getPendingPath.
                if (success) {
                    String takePhotoPath = fragment.getPendingPath();
                    Uri uri = Uri.fromFile(new File(takePhotoPath));
                    CropImageOptions options = new CropImageOptions();
                    options.autoZoomEnabled = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    Context context = fragment.requireContext();
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(context, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    fragment.startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
