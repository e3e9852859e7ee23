package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

/**
 * Launcher results of DoubtsFragment. Kind 0 is the audio pick (an ActivityResult): the chosen
 * audio is kept for the next doubt and its name shown. Any other kind is the camera (a Boolean):
 * the photo at pendingPath goes to the cropper, whose result returns under 203.
 */
public final class DoubtsResultCallback<T> implements ActivityResultCallback<T> {
    public final DoubtsFragment fragment;
    public final int kind;

    public DoubtsResultCallback(DoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(T result) {
        switch (kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                if (activityResult.getResultCode() != android.app.Activity.RESULT_OK || data == null || data.getData() == null) {
                    return;
                }
                Uri audio = data.getData();
                fragment.setSelectedAudioUri(audio);
                fragment.binding.audioFileName.setText(audio.getLastPathSegment());
                fragment.binding.audioLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                if (!Boolean.TRUE.equals(result)) {
                    Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                CropImageOptions options = new CropImageOptions();
                options.autoZoomEnabled = true;
                options.guidelines = CropImageView.Guidelines.ON;
                options.validate();
                Intent intent = new Intent(fragment.requireContext(), CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, Uri.fromFile(new File(fragment.getPendingPath())));
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
                intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
                fragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
            }
        }
    }
}
