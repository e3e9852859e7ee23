package com.tornevo.core.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ScreenActionHandler;
import com.app.sankalpclasses.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

import app.databinding.ActivityUploadImageBinding;
import app.listeners.ActionClickListener;
import app.listeners.CustomAppCompatActivity;
import app.listeners.UploadImageClickListener;
import app.listeners.UploadImageResultListener;
import app.utils.AppUtils;
import images.ImageResult;

/**
 * A photo of a doubt: taken with the camera or picked from the gallery, cropped, previewed and
 * uploaded.
 */
public class UploadImageActivity extends CustomAppCompatActivity {

    public static int DEFAULT_ID;

    public ActivityUploadImageBinding binding;
    public InstantDoubtsViewModel viewModel;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<String> storagePermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<Intent> pickImage;
    public String currentPhotoPath;
    public Uri imageUri;
    public Uri cropImageUri;
    public InputStream imageStream;
    /** Longest side of an uploaded image, in pixels. */
    public int imageSettings = 1024;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ScreenActionHandler(this, 8));
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new UploadImageResultListener(this, 0));
        pickImage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UploadImageResultListener(this, 1));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            if (taken) {
                crop(Uri.fromFile(new File(currentPhotoPath)));
            }
        });
        binding = ActivityUploadImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(InstantDoubtsViewModel.class);
        findViewById(R.id.camera_button).setOnClickListener(new UploadImageClickListener(this, 0));
        findViewById(R.id.gallery_button).setOnClickListener(v -> {
            if (!AppUtils.hasStoragePermission(this)) {
                storagePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            pickImage.launch(intent);
        });
        findViewById(R.id.upload_button).setOnClickListener(new UploadImageClickListener(this, 1));
    }

    /** Opens the cropper on the image. */
    public void crop(Uri source) {
        CropImageOptions options = new CropImageOptions();
        options.autoZoomEnabled = true;
        options.validate();
        Intent intent = new Intent(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, source);
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
        intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
        startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    /** The cropped image is kept for the upload and shown in the preview. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            imageUri = CropImage.getActivityResult(data).getUri();
            try {
                imageStream = getContentResolver().openInputStream(imageUri);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
            ((ImageView) findViewById(R.id.preview_image)).setImageURI(imageUri);
            new ActionClickListener(this, 28).onClick(null);
        }
    }

    /** The bitmap shrunk so that its longer side is at most imageSettings pixels. */
    public Bitmap scaleBitmap(Bitmap bitmap) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= imageSettings) {
            return bitmap;
        }
        float ratio = (float) imageSettings / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio), true);
    }

    /** The bitmap as JPEG in Base64, for the upload. */
    public static ImageResult processImage(UploadImageActivity activity, Bitmap bitmap, int maxSide) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return new ImageResult(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP), bitmap);
    }

    /** Saves the bitmap as a picture and returns where it lies. */
    public Uri getImageUri(Bitmap bitmap) {
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream out = getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        return uri;
    }
}
