package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.InstantDoubtFragment;

/**
 * The app's (target, kind) launcher callback. 12: InstantDoubtFragment's camera has written the
 * photo to cameraImageUri; it goes to the cropper, whose result the fragment reads under 203.
 */
public final class LauncherCallback implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public LauncherCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        InstantDoubtFragment fragment = (InstantDoubtFragment) this.target;
        if (!(Boolean) result) {
            Toast.makeText(fragment.requireContext(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
            return;
        }
        CropImageOptions options = new CropImageOptions();
        options.autoZoomEnabled = true;
        options.guidelines = CropImageView.Guidelines.ON;
        options.validate();
        Intent intent = new Intent(fragment.requireContext(), CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, fragment.cameraImageUri);
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
        intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
        fragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
}
