package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.ActionClickListener;
import app.listeners.CustomAppCompatActivity;

/**
 * Sign-in (or sign-up, extra "activity") by phone OTP: the phone number gets an OTP from the
 * server, the OTP entered here is verified, and a verified user lands on MainActivity.
 */
public class OTPSignInActivity extends CustomAppCompatActivity {

    public Binding binding;
    public AuthenticationViewModel viewModel;
    public String fromActivity;
    public String phoneNumber;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_in);
        binding = new Binding(this);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        fromActivity = getIntent().getStringExtra("activity");
        if (fromActivity == null) {
            fromActivity = "SignInActivity";
        }
        binding.backButton.setOnClickListener(new ActionClickListener(this, 16));
        binding.passwordSignInButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 24));
        binding.sendOtpButton.setOnClickListener(v -> sendOtp());
        binding.verifyButton.setOnClickListener(v -> verifyOtp());
    }

    /** Asks the server to send an OTP to the 10-digit phone number. */
    public void sendOtp() {
        String phone = binding.phoneInput.getText().toString().trim();
        if (phone.length() != 10) {
            Toast.makeText(this, R.string.a2_enter_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        phoneNumber = phone;
        showProgressDialog();
        viewModel.sendOtp(phoneNumber, this);
    }

    /** The OTP is on its way: the OTP field and the verify button appear. */
    public void onOtpSent() {
        hideProgressDialog();
        binding.otpInput.setVisibility(View.VISIBLE);
        binding.verifyButton.setVisibility(View.VISIBLE);
    }

    /** Sends the entered OTP for verification; an empty OTP sends nothing. */
    public void verifyOtp() {
        String otp = binding.otpInput.getText().toString().trim();
        if (otp.isEmpty()) {
            Toast.makeText(this, R.string.a2_enter_otp, Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressDialog();
        viewModel.verifyOTP(phoneNumber, otp, this, fromActivity.equals("SignUpActivity"));
    }

    /** The server's answer to the OTP: 200 signs the user in, anything else shows its message. */
    public void onOtpSignInResponse(OTPSignInResponse response) {
        hideProgressDialog();
        if (response.getStatus() == 200) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void showProgressDialog() {
        progressDialog = ProgressDialog.show(this, null, getString(R.string.a2_verifying), true);
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /** The screen's views. */
    public static final class Binding {
        public final ImageView backButton;
        public final EditText phoneInput;
        public final Button sendOtpButton;
        public final EditText otpInput;
        public final Button verifyButton;
        public final Button passwordSignInButton;

        Binding(OTPSignInActivity activity) {
            backButton = activity.findViewById(R.id.backButton);
            phoneInput = activity.findViewById(R.id.phoneInput);
            sendOtpButton = activity.findViewById(R.id.sendOtpButton);
            otpInput = activity.findViewById(R.id.otpInput);
            verifyButton = activity.findViewById(R.id.verifyButton);
            passwordSignInButton = activity.findViewById(R.id.passwordSignInButton);
        }
    }
}
