package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import app.databinding.OptionItemBinding;
import app.databinding.SignUpWithExtraFieldsBinding;
import app.listeners.ActionDispatcher;
import app.listeners.CustomAppCompatActivity;
import app.listeners.SignUpClickListener;
import app.listeners.SignUpClickListener2;
import app.listeners.SignUpImagePickerListener;
import app.listeners.SignUpResultCallback;
import app.listeners.SignUpSpinnerAdapter2;

/** Sign-up with the extra fields (address, district, state, code) and a profile photo. */
public class SignUpWithExtraFieldsActivity extends CustomAppCompatActivity {

    public static int classInitFlag;
    public static int ACTIVITY_ID;

    public SignUpWithExtraFieldsBinding binding;
    public AuthenticationViewModel authenticationViewModel;
    /** At least 8 characters with a letter and a digit. */
    public Pattern passwordPattern = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d).{8,}$");
    public Dialog imageDialog;
    public OptionItemBinding optionsBinding;
    public Uri imageUri;
    public String currentPhotoPath;
    public String takePhotoPath;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<Intent> galleryLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SignUpResultCallback(this, 0));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SignUpResultCallback(this, 1));
        ActionDispatcher photoTaken = new ActionDispatcher(this, 7);
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            // The photo lies where the camera was told to put it.
            takePhotoPath = currentPhotoPath;
            photoTaken.onActivityResult(taken);
        });
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                new SignUpClickListener(this, 1).onClick(null);
            }
        });
        binding = SignUpWithExtraFieldsBinding.bind(getLayoutInflater().inflate(R.layout.sign_up_extra_fields_screen, null));
        setContentView(binding.getRoot());
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        optionsBinding = OptionItemBinding.inflate(getLayoutInflater());
        imageDialog = new Dialog(this);
        imageDialog.setContentView(optionsBinding.getRoot());
        ArrayList<String> states = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sign_up_states)));
        binding.stateSpinner.setAdapter(new SignUpSpinnerAdapter2(this, states));
        binding.submitButton.setOnClickListener(new SignUpClickListener2(this, 0));
        findViewById(R.id.terms_text).setOnClickListener(new SignUpClickListener2(this, 1));
        findViewById(R.id.profile_image).setOnClickListener(new SignUpClickListener(this, 1));
        findViewById(R.id.call_us).setOnClickListener(new SignUpClickListener(this, 0));
        findViewById(R.id.close_button).setOnClickListener(new SignUpImagePickerListener(this, 0));
        findViewById(R.id.sign_in_link).setOnClickListener(new SignUpImagePickerListener(this, 1));
    }

    /** The cropped profile photo is kept for the sign-up. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            imageUri = CropImage.getActivityResult(data).getUri();
            ((ImageView) findViewById(R.id.profile_image)).setImageURI(imageUri);
        }
    }
}
