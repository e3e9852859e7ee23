package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.tornevo.core.viewmodel.UserProfileViewModel;

import app.listeners.AadharClickListener;
import app.listeners.AadharImageResultCallback;
import app.listeners.ActionClickListener;
import app.listeners.ActionDispatcher;
import app.listeners.CustomAppCompatActivity;

/** Uploads a photo of the user's Aadhaar card, taken with the camera or picked from the gallery and cropped. */
public class AadharActivity extends CustomAppCompatActivity {

    public Binding binding;
    public UserProfileViewModel userProfileViewModel;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<Intent> galleryLauncher;
    /** Path of the file the camera is asked to write. */
    public String currentPhotoPath;
    /** Path of the photo the camera has written, read when the capture returns. */
    public String takePhotoPath;
    /** The cropped image that Upload sends. */
    public Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aadhar);
        binding = new Binding(this);
        userProfileViewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);

        ActionDispatcher pictureResult = new ActionDispatcher(this, 0);
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            takePhotoPath = currentPhotoPath;
            pictureResult.onActivityResult(taken);
        });
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new AadharImageResultCallback(this, 0));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new AadharImageResultCallback(this, 1));

        binding.startButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 1));
        binding.cameraButton.setOnClickListener(new AadharClickListener(this, 0));
        binding.galleryButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.uploadButton.setOnClickListener(new AadharClickListener(this, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null) {
                imageUri = result.getUri();
                binding.imagePreview.setImageURI(imageUri);
                binding.uploadButton.setEnabled(true);
            }
        }
    }

    /** The screen's views. */
    public static final class Binding {
        public final RelativeLayout relativeLayout;
        public final LinearLayout linearLayout;
        public final Button startButton;
        public final Button cameraButton;
        public final Button galleryButton;
        public final Button uploadButton;
        public final ImageView imagePreview;

        Binding(AadharActivity activity) {
            relativeLayout = activity.findViewById(R.id.relativeLayout);
            linearLayout = activity.findViewById(R.id.linearLayout);
            startButton = activity.findViewById(R.id.startButton);
            cameraButton = activity.findViewById(R.id.cameraButton);
            galleryButton = activity.findViewById(R.id.galleryButton);
            uploadButton = activity.findViewById(R.id.uploadButton);
            imagePreview = activity.findViewById(R.id.imagePreview);
        }
    }
}
