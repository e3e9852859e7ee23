package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;

import java.io.ByteArrayInputStream;
import java.io.File;

import app.utils.AppUtils;

/**
 * The take-photo (kind 0) and upload (any other kind) buttons of the image doubt screens
 * (VideoDoubtFragment, InstantDoubtFragment, DoubtImageFragment). Both stop with a toast while the
 * course is not purchased. Taking a photo first asks for the camera permission when it is missing;
 * otherwise the camera writes into a new image file, whose result goes to the cropper. Upload
 * sends the cropped image saved under SAVED_IMAGE_BASE64 as an instant doubt; on the Video Doubts
 * tab it opens CourseLiveDoubtsActivity for the course, which asks it as a video doubt.
 */
public final class DoubtActionClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    public DoubtActionClickListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (isLocked()) {
            Toast.makeText(fragment.requireContext(), "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
            return;
        }
        if (kind == 0) {
            takePhoto();
        } else {
            upload();
        }
    }

    private boolean isLocked() {
        if (fragment instanceof VideoDoubtFragment) {
            return ((VideoDoubtFragment) fragment).isNotPurchased();
        }
        if (fragment instanceof InstantDoubtFragment) {
            return ((InstantDoubtFragment) fragment).isLocked();
        }
        return ((DoubtImageFragment) fragment).isLocked();
    }

    private void takePhoto() {
        Context context = fragment.requireContext();
        if (!AppUtils.hasCameraPermission(context)) {
            if (fragment instanceof VideoDoubtFragment) {
                ((VideoDoubtFragment) fragment).cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
            } else if (fragment instanceof InstantDoubtFragment) {
                ((InstantDoubtFragment) fragment).writeStoragePermission.launch(Manifest.permission.CAMERA);
            } else {
                ((DoubtImageFragment) fragment).cameraPermission.launch(Manifest.permission.CAMERA);
            }
            return;
        }
        File file = AppUtils.createImageFile(context);
        if (file == null) {
            return;
        }
        // The authority must match the FileProvider declared for the app.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        if (fragment instanceof VideoDoubtFragment) {
            VideoDoubtFragment f = (VideoDoubtFragment) fragment;
            f.imageUri = uri;
            f.takePictureLauncher.launch(uri);
        } else if (fragment instanceof InstantDoubtFragment) {
            InstantDoubtFragment f = (InstantDoubtFragment) fragment;
            f.cameraImageUri = uri;
            f.takePhotoLauncher.launch(uri);
        } else {
            DoubtImageFragment f = (DoubtImageFragment) fragment;
            f.photoPath = file.getAbsolutePath();
            f.photoUri = uri;
            f.pickImageLauncher.launch(uri);
        }
    }

    private void upload() {
        if (fragment instanceof VideoDoubtFragment) {
            fragment.startActivity(new Intent(fragment.requireContext(), CourseLiveDoubtsActivity.class)
                    .putExtra("courseId", fragment.requireArguments().getString("courseid")));
            return;
        }
        String base64 = fragment.sharedPreferences.getString("SAVED_IMAGE_BASE64", "");
        InstantDoubtsViewModel viewModel = new ViewModelProvider(fragment).get(InstantDoubtsViewModel.class);
        // The saved image is a JPEG (AppUtils.encodeBitmap).
        viewModel.uploadImage(fragment.requireActivity(), new ByteArrayInputStream(Base64.decode(base64, Base64.DEFAULT)), ".jpg");
    }
}
