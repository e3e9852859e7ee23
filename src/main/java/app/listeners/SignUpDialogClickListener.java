package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

import app.utils.AppUtils;

/**
 * The gallery option of the sign-up photo dialog: closes the dialog, then picks an image from the
 * gallery, or asks for the storage permission first.
 */
public final class SignUpDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final SignUpWithExtraFieldsActivity activity;

    public SignUpDialogClickListener(SignUpWithExtraFieldsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = activity.imageDialog;
        dialog.dismiss();
        if (AppUtils.hasStoragePermission(activity)) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // The picked image comes back to SignUpResultCallback, which hands it to the cropper.
            activity.galleryLauncher.launch(intent);
        } else {
            ActivityResultLauncher<String> launcher = activity.readStoragePermission;
            AppUtils.requestStoragePermission(launcher);
        }
    }
}
