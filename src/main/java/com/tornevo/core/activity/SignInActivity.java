package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.firebase.auth.FirebaseUser;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.listeners.CustomAppCompatActivity;
import app.listeners.SignInClickListener;
import app.listeners.SignInClickListener2;
import app.utils.UserSession;

/** Sign-in with phone or e-mail and password; links to OTP sign-in, password reset and socials. */
public class SignInActivity extends CustomAppCompatActivity {

    public DashboardViewModel configViewModel;
    public DashboardViewModel configurationModel;
    public AuthenticationViewModel authenticationViewModel;
    public UserSession loginManager;
    public FirebaseUser currentUser;
    public ProgressDialog progressDialog;
    public EditText userInput;
    public EditText passwordInput;
    public app.utils.DeviceHelper deviceHelper;
    /** The screen that hears how a social sign-in ends. */
    public SignInActivity loginCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ViewModelProvider provider = new ViewModelProvider(this);
        configViewModel = provider.get(DashboardViewModel.class);
        configurationModel = configViewModel;
        authenticationViewModel = provider.get(AuthenticationViewModel.class);
        loginManager = authenticationViewModel.getLoginManager();
        progressDialog = new ProgressDialog(this);
        deviceHelper = new app.utils.DeviceHelper(this);
        loginCallback = this;
        progressDialog.setMessage(getString(R.string.please_wait));
        userInput = findViewById(R.id.user_input);
        passwordInput = findViewById(R.id.password_input);
        findViewById(R.id.login_button).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(R.id.otp_login).setOnClickListener(new SignInClickListener2(this, 0));
        findViewById(R.id.forgot_password).setOnClickListener(new SignInClickListener2(this, 1));
        findViewById(R.id.social_links).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.sign_up_link).setOnClickListener(v -> startActivity(new android.content.Intent(this, NewSignUpActivity.class)));
    }

    /** Checks the two fields and sends the login. */
    public void submitLogin() {
        String user = userInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        if (user.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, getString(R.string.sign_in_fields_required), Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog.show();
        authenticationViewModel.login(this, user, password);
    }
}
