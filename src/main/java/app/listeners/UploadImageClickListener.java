/*
 * Handles the two actions of UploadImageActivity: taking a photo with the camera app, and
 * uploading the chosen image through InstantDoubtsViewModel. Action 0 requests the camera
 * permission when it is missing; otherwise it creates a file, records its path on the activity and
 * launches takePicture with a FileProvider URI for it. Any other action reads the display name and
 * size of imageUri from the content resolver, derives a file extension from the name and uploads
 * imageStream with it. Both paths depend on launchers, a URI and a stream that the activity must
 * have set before the click.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.MediaModel;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import logging.Logger;
import app.utils.AppUtils;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class UploadImageClickListener implements View.OnClickListener {
    public final int action;
    public final UploadImageActivity activity;

    public UploadImageClickListener(UploadImageActivity uploadImageActivity, int action) {
        this.action = action;
        this.activity = uploadImageActivity;
    }

    @Override
    public final void onClick(View view) {
        UploadImageActivity uploadImageActivity;
        switch (this.action) {
            case 0:
                uploadImageActivity = this.activity;
                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                File file = null;
                // With permission, nothing happens if no app handles IMAGE_CAPTURE or no file
                // could be created; without permission, only the permission request is launched
                // and the user must tap again to reach the camera.
                if (AppUtils.hasCameraPermission(uploadImageActivity)) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    if (intent.resolveActivity(uploadImageActivity.getPackageManager()) != null) {
                        try {
                            // keeps the IOException catch legal; createImageFile declares no checked exception
                            if (false) {
                                throw (IOException) null;
                            }
                            file = AppUtils.createImageFile(uploadImageActivity);
                        } catch (IOException ignored) {
                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            // The photo path is stored on the activity before launch, so it is
                            // already set when the capture result comes back.
                            uploadImageActivity.currentPhotoPath = absolutePath;
                            // The authority is the package name plus ".provider", which must match
                            // the FileProvider declared in the manifest, or getUriForFile throws
                            // IllegalArgumentException.
                            Uri photoUri = FileProvider.getUriForFile(uploadImageActivity, uploadImageActivity.getApplicationContext().getPackageName() + ".provider", file);
                            Intrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(...)");
                            ActivityResultLauncher<Uri> takePicture = uploadImageActivity.takePicture;
                            if (takePicture == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                            takePicture.launch(photoUri);
                            return;
                        }
                        return;
                    }
                    return;
                }
                ActivityResultLauncher<String> cameraPermission = uploadImageActivity.cameraPermission;
                if (cameraPermission != null) {
                    cameraPermission.launch("android.permission.CAMERA");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                    throw null;
                }
            default:
                uploadImageActivity = this.activity;
                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                String[] projection = new String[]{"_display_name", "_size"};
                Uri uri = uploadImageActivity.imageUri;
                Intrinsics.checkNotNull(uri);
                // Only the display name and size columns are requested; a null cursor leaves
                // mediaModel null.
                Cursor query = uploadImageActivity.getContentResolver().query(uri, projection, null, null, null, null);
                MediaModel mediaModel = null;
                int startIndex = 0;
                if (query != null) {
                    try {
                        int nameColumn = query.getColumnIndexOrThrow("_display_name");
                        int sizeColumn = query.getColumnIndexOrThrow("_size");
                        // Each row replaces mediaModel, so with several rows the last one wins.
                        while (query.moveToNext()) {
                            String string = query.getString(nameColumn);
                            int size = query.getInt(sizeColumn);
                            Logger.debug(string + " - " + size);
                            Intrinsics.checkNotNull(string);
                            mediaModel = new MediaModel(string, size);
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(query, e);
                        }
                    }
                    CloseableKt.closeFinally(query, null);
                }
                InstantDoubtsViewModel instantDoubtsViewModel = uploadImageActivity.viewModel;
                if (instantDoubtsViewModel != null) {
                    InputStream inputStream = uploadImageActivity.imageStream;
                    String extension;
                    // imageStream must be set; a null stream throws NullPointerException here.
                    Intrinsics.checkNotNull(inputStream);
                    if (mediaModel != null) {
                        String name = mediaModel.getName();
                        // 46 is '.', so the extension keeps the dot: "notes.jpg" gives ".jpg",
                        // while a name with no dot falls back to index 0 and the whole name is
                        // used.
                        extension = name.substring(name.lastIndexOf(46) != -1 ? name.lastIndexOf(46) : startIndex);
                    } else {
                        // Without cursor metadata, the upload is labelled ".png".
                        extension = ".png";
                    }
                    Intrinsics.checkNotNull(extension);
                    instantDoubtsViewModel.uploadImage(uploadImageActivity, inputStream, extension);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
