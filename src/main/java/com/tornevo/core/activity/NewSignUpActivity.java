package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.ActionClickListener;
import app.listeners.CustomAppCompatActivity;

/**
 * Sign-up with name, phone, email, password, gender, date of birth, weight and height; the terms
 * must be accepted. A created account opens MainActivity.
 */
public class NewSignUpActivity extends CustomAppCompatActivity {

    public Binding binding;
    public AuthenticationViewModel viewModel;
    public NewSignUpPostModel postModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sign_up);
        binding = new Binding(this);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding.genderSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.a2_genders)));
        binding.dobInput.setFocusable(false);
        binding.dobInput.setOnClickListener(new ActionClickListener(this, 15));
        binding.signUpButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 23));
    }

    /** Tells the user what is wrong with the form. */
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The server's answer to the sign-up. */
    public void onSignUpResult(boolean success, String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        if (success) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            showError(message);
        }
    }

    /** The screen's views. */
    public static final class Binding {
        public final EditText firstNameInput;
        public final EditText lastNameInput;
        public final EditText phoneInput;
        public final EditText emailInput;
        public final EditText passwordInput;
        public final Spinner genderSpinner;
        public final EditText dobInput;
        public final EditText weightInput;
        public final EditText heightInput;
        public final CheckBox termsCheckBox;
        public final ProgressBar progressBar;
        public final Button signUpButton;

        Binding(NewSignUpActivity activity) {
            firstNameInput = activity.findViewById(R.id.firstNameInput);
            lastNameInput = activity.findViewById(R.id.lastNameInput);
            phoneInput = activity.findViewById(R.id.phoneInput);
            emailInput = activity.findViewById(R.id.emailInput);
            passwordInput = activity.findViewById(R.id.passwordInput);
            genderSpinner = activity.findViewById(R.id.genderSpinner);
            dobInput = activity.findViewById(R.id.dobInput);
            weightInput = activity.findViewById(R.id.weightInput);
            heightInput = activity.findViewById(R.id.heightInput);
            termsCheckBox = activity.findViewById(R.id.termsCheckBox);
            progressBar = activity.findViewById(R.id.progressBar);
            signUpButton = activity.findViewById(R.id.signUpButton);
        }
    }
}
