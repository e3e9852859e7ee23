package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.ActionClickListener;
import app.listeners.CustomAppCompatActivity;

/**
 * Resets a forgotten password: the user gives an email or phone number and gets an OTP, then
 * enters the OTP with the new password.
 */
public class ForgotPasswordActivity extends CustomAppCompatActivity {

    public Binding binding;
    public AuthenticationViewModel authenticationViewModel;
    /** The same view model, as the reset request goes through it. */
    public AuthenticationViewModel presenter;
    public String newPassword;
    public String confirmPassword;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        binding = new Binding(this);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        presenter = authenticationViewModel;
        binding.sendOtpButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 16));
        binding.resetButton.setOnClickListener(new ActionClickListener(this, 10));
    }

    /** Shows a progress dialog with the given message until the server answers. */
    public void showProgressDialog(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void showProgress(String message) {
        showProgressDialog(message);
    }

    /** The OTP was sent: the user now enters it with the new password. */
    public void onOtpSent(String message) {
        progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        binding.requestLayout.setVisibility(View.GONE);
        binding.resetLayout.setVisibility(View.VISIBLE);
    }

    /** The request failed: the server's message is shown. */
    public void onResetError(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        binding.errorText.setText(message);
        binding.errorText.setVisibility(View.VISIBLE);
        binding.emailInput.setVisibility(View.VISIBLE);
    }

    /** The password was changed: the user signs in with it. */
    public void onPasswordReset(String message) {
        progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    /** The screen's views. */
    public static final class Binding {
        public final View requestLayout;
        public final EditText emailOrPhoneInput;
        public final View sendOtpButton;
        public final TextView errorText;
        public final View resetLayout;
        /** The OTP the user received. */
        public final EditText emailInput;
        /** The new password. */
        public final EditText otpInput;
        /** The new password again. */
        public final EditText passwordInput;
        public final View resetButton;

        Binding(ForgotPasswordActivity activity) {
            requestLayout = activity.findViewById(R.id.requestLayout);
            emailOrPhoneInput = activity.findViewById(R.id.emailOrPhoneInput);
            sendOtpButton = activity.findViewById(R.id.sendOtpButton);
            errorText = activity.findViewById(R.id.errorText);
            resetLayout = activity.findViewById(R.id.resetLayout);
            emailInput = activity.findViewById(R.id.emailInput);
            otpInput = activity.findViewById(R.id.otpInput);
            passwordInput = activity.findViewById(R.id.passwordInput);
            resetButton = activity.findViewById(R.id.resetButton);
        }
    }
}
