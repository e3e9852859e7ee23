package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;

import com.app.sankalpclasses.R;

import java.io.File;

import app.utils.AppUtils;

/**
 * Permission answers of DoubtsFragment. Kind 0 is the camera: when granted, a new image file is
 * made and the camera writes the photo into it. Any other kind is storage: when granted, the image
 * picker opens. A refusal only shows a toast.
 */
public final class DoubtsPermissionCallback implements ActivityResultCallback<Boolean> {
    public final DoubtsFragment fragment;
    public final int kind;

    public DoubtsPermissionCallback(DoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        Context context = fragment.requireContext();
        switch (kind) {
            case 0: {
                if (!Boolean.TRUE.equals(granted)) {
                    Toast.makeText(context, "Camera permission required to capture images", Toast.LENGTH_SHORT).show();
                    return;
                }
                File file = AppUtils.createImageFile(context);
                // The result callback crops the file at pendingPath once the camera has written it.
                fragment.setPendingPath(file.getAbsolutePath());
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                fragment.takePictureLauncher.launch(uri);
                return;
            }
            default: {
                if (!Boolean.TRUE.equals(granted)) {
                    Toast.makeText(context, "Storage permission required to upload files", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                fragment.pickFileLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
            }
        }
    }
}
