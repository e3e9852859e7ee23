package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.CustomAppCompatActivity;
import app.listeners.OtpActionClickListener;
import app.listeners.OtpBackClickListener;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Verifies the 4-digit OTP sent to phoneNumber (extras "phone" and "activity", the screen that
 * asked for it). A verified OTP opens MainActivity.
 */
public class OTPAuthenticationActivity extends CustomAppCompatActivity {

    public static int syntheticIndex;

    public Binding binding;
    public AuthenticationViewModel viewModel;
    public String phoneNumber;
    public String fromActivity;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_authentication);
        binding = new Binding(this);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        phoneNumber = getIntent().getStringExtra("phone");
        fromActivity = getIntent().getStringExtra("activity");
        if (fromActivity == null) {
            fromActivity = "SignInActivity";
        }
        binding.phoneText.setText(phoneNumber);
        binding.verifyButton.setOnClickListener(new OtpActionClickListener(this, 0));
        binding.voiceOtpButton.setOnClickListener(new OtpActionClickListener(this, 1));
        binding.resendOtpButton.setOnClickListener(new OtpActionClickListener(this, 1));
        binding.backButton.setOnClickListener(new OtpBackClickListener(this, 0));
    }

    public void showProgressDialog() {
        progressDialog = ProgressDialog.show(this, null, getString(R.string.a2_verifying), true);
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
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
            binding.otpView.showError();
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** The OTP was sent again; the resend buttons work again. */
    public void onOtpResent() {
        binding.resendOtpButton.setEnabled(true);
        binding.voiceOtpButton.setEnabled(true);
    }

    /** Fills in an OTP read from the SMS. */
    public static final class OtpReceivedListener {
        public final OTPAuthenticationActivity activity;

        public OtpReceivedListener(OTPAuthenticationActivity activity) {
            this.activity = activity;
        }

        public void onOtpReceived(String otp) {
            activity.binding.otpView.setOTP(otp);
        }
    }

    /** The screen's views. */
    public static final class Binding {
        public final TextView phoneText;
        public final OtpTextView otpView;
        public final Button verifyButton;
        public final Button resendOtpButton;
        public final Button voiceOtpButton;
        public final ImageView backButton;

        Binding(OTPAuthenticationActivity activity) {
            phoneText = activity.findViewById(R.id.phoneText);
            otpView = activity.findViewById(R.id.otpView);
            verifyButton = activity.findViewById(R.id.verifyButton);
            resendOtpButton = activity.findViewById(R.id.resendOtpButton);
            voiceOtpButton = activity.findViewById(R.id.voiceOtpButton);
            backButton = activity.findViewById(R.id.backButton);
        }
    }
}
