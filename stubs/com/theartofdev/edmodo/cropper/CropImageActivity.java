// Stand-in for Android-Image-Cropper's CropImageActivity (com.theartofdev.edmodo:android-image-cropper, not served): writes the picked image uncropped to a new file in the app's cache, as the cropper writes its result, and returns that file.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle != null ? (Uri) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE) : null;
        Intent result = new Intent();
        if (source == null) {
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                    new CropImage.ActivityResult(null, null, new IllegalStateException("No image to crop")));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        } else {
            try (InputStream picked = getContentResolver().openInputStream(source)) {
                File cropped = File.createTempFile("cropped", ".jpg", getCacheDir());
                Files.copy(picked, cropped.toPath(), StandardCopyOption.REPLACE_EXISTING);
                result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source, Uri.fromFile(cropped), null));
                setResult(RESULT_OK, result);
            } catch (Exception e) {
                result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source, null, e));
                setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
            }
        }
        finish();
    }
}
