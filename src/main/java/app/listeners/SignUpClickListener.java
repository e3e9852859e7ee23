/*
 * Handles two clicks on the sign-up-with-extra-fields screen, picked by an action code. Action 0
 * opens the phone dialer with a fixed number filled in, without placing the call. Any other action
 * opens the image source dialog when both camera and storage permission are held, wiring its
 * camera and gallery buttons first. Otherwise it asks for whichever permission is missing, camera
 * first. An activity field that is still null raises Kotlin's uninitialized-property exception
 * with that field's name, not a plain null dereference.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

import app.databinding.OptionItemBinding;
import app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpClickListener implements View.OnClickListener {

    public final int action;
    public final SignUpWithExtraFieldsActivity activity;

    public SignUpClickListener(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int i) {
        this.action = i;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Context context = this.activity;
                int i = SignUpWithExtraFieldsActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // ACTION_DIAL needs no call permission; it only fills the number into the dialer.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:5550100123"));
                context.startActivity(intent);
                return;
            default:
                SignUpWithExtraFieldsActivity signUpActivity = this.activity;
                int i2 = SignUpWithExtraFieldsActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                // The dialog is prepared and shown only when both permissions are held.
                if (AppUtils.hasStoragePermission(signUpActivity) && AppUtils.hasCameraPermission(signUpActivity)) {
                    Dialog dialog = signUpActivity.imageDialog;
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        Intrinsics.checkNotNull(window);
                        window.setBackgroundDrawableResource(17170445);
                        OptionItemBinding optionItemBinding = signUpActivity.optionsBinding;
                        if (optionItemBinding != null) {
                            ((Button) optionItemBinding.cameraOption).setOnClickListener(new SignUpImagePickerListener(signUpActivity, 2));
                            // The camera and gallery handlers are set again on every tap; each
                            // replaces the previous listener, so repeated taps do not stack
                            // handlers.
                            OptionItemBinding optionItemBinding2 = signUpActivity.optionsBinding;
                            if (optionItemBinding2 != null) {
                                ((Button) optionItemBinding2.galleryOption).setOnClickListener(new SignUpDialogClickListener(signUpActivity, 2));
                                // optionsBinding and imageDialog are read again for each use, and
                                // each null check names its field in the exception, which shows
                                // which one was never set.
                                Dialog dialog2 = signUpActivity.imageDialog;
                                if (dialog2 != null) {
                                    dialog2.show();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        throw null;
                    }
                } else if (!AppUtils.hasCameraPermission(signUpActivity)) {
                    ActivityResultLauncher<String> activityResultLauncher = signUpActivity.cameraPermission;
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch("android.permission.CAMERA");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                } else if (!AppUtils.hasStoragePermission(signUpActivity)) {
                    ActivityResultLauncher<String> activityResultLauncher2 = signUpActivity.readStoragePermission;
                    if (activityResultLauncher2 != null) {
                        // Storage goes through a helper that takes the launcher, while camera
                        // launches the CAMERA permission string directly.
                        AppUtils.requestStoragePermission(activityResultLauncher2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                } else {
                    // Reached only if the permission state changes between the checks above, and
                    // then nothing happens.
                    return;
                }
                return;
        }
    }
}
