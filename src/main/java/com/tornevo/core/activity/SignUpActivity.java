package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseUser;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import app.databinding.ActivitySignUpBinding;
import app.listeners.CustomAppCompatActivity;
import app.listeners.SignUpSpinnerAdapter;
import app.utils.UserSession;

/** Sign-up: the state to choose, a Google account to sign up with, and the institute's phone. */
public class SignUpActivity extends CustomAppCompatActivity {

    /** Letters, digits and spaces only. */
    public static final Pattern VALIDATION_PATTERN = Pattern.compile("^[a-zA-Z0-9 ]*$");

    public ActivitySignUpBinding binding;
    public Context context;
    public AuthenticationViewModel authViewModel;
    public UserSession loginManager;
    public FirebaseUser firebaseUser;
    public SignUpActivity signInListener;
    public app.utils.DeviceHelper deviceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        signInListener = this;
        deviceHelper = new app.utils.DeviceHelper(this);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        loginManager = authViewModel.getLoginManager();
        ArrayList<String> states = new ArrayList<>(Arrays.asList(getResources().getStringArray(com.app.sankalpclasses.R.array.sign_up_states)));
        ((Spinner) binding.stateSpinner).setAdapter(new SignUpSpinnerAdapter(this, this, states));
        binding.callUs.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 29));
    }
}
