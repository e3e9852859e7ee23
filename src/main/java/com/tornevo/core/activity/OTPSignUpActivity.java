package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.listeners.CustomAppCompatActivity;
import app.listeners.OtpSpinnerAdapter;
import app.utils.AppUtils;
import app.utils.UserSession;

/**
 * Completes an OTP sign-up (extra "phone"): name and state are required, then the profile goes
 * to the server.
 */
public class OTPSignUpActivity extends CustomAppCompatActivity {

    public OtpSignUpBinding binding;
    public AuthenticationViewModel authenticationViewModel;
    public UserSession loginManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_up);
        binding = new OtpSignUpBinding(this);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        loginManager = UserSession.getInstance();
        binding.phoneInput.setText(getIntent().getStringExtra("phone"));
        ArrayList<String> states = new ArrayList<>();
        states.add(getString(R.string.a2_select_state));
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        binding.stateSpinner.setAdapter(new OtpSpinnerAdapter(this, this, states));
        binding.submitButton.setOnClickListener(v -> submit());
    }

    /** Sends the profile; a missing name or state shows a message and sends nothing. */
    public void submit() {
        String name = binding.nameInput.getText().toString().trim();
        if (AppUtils.isEmpty(name)) {
            Toast.makeText(this, R.string.enter_your_name, Toast.LENGTH_SHORT).show();
            return;
        }
        if (binding.stateSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, R.string.please_select_state, Toast.LENGTH_SHORT).show();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.submitButton.setEnabled(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", loginManager.getUserId());
        params.put("name", name);
        params.put("phone", binding.phoneInput.getText().toString().trim());
        params.put("email", binding.emailInput.getText().toString().trim());
        params.put("password", String.valueOf(binding.passwordInput.getText()).trim());
        params.put("state", binding.stateSpinner.getSelectedItem().toString());
        params.put("district", binding.districtInput.getText().toString().trim());
        authenticationViewModel.updateProfileThroughOTP(params, this);
    }
}
