package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Launcher results of DoubtImageFragment. Kind 0 is the storage permission answer (a Boolean);
 * any other kind is the gallery pick (an ActivityResult), whose image goes to the cropper.
 */
public final class DoubtResultCallback implements ActivityResultCallback {
    public final DoubtImageFragment fragment;
    public final int kind;

    public DoubtResultCallback(DoubtImageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                if (!(Boolean) result) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                Intent data = ((ActivityResult) result).getData();
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (uri == null) {
                    Toast.makeText(fragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                CropImageOptions options = new CropImageOptions();
                options.autoZoomEnabled = true;
                options.guidelines = CropImageView.Guidelines.ON;
                options.validate();
                Intent intent = new Intent(fragment.requireContext(), CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, uri);
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
                intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
                // The cropped image comes back to the fragment's onActivityResult under 203.
                fragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
