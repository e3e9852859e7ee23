package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import app.listeners.CustomAppCompatActivity;
import app.listeners.OtpSpinnerAdapter2;
import app.utils.UserSession;

/**
 * The profile form of a user who signed up by OTP (extra "phone"): name, email, password, state,
 * district and two extra fields go to the server.
 */
public class NewOTPSignUpActivity extends CustomAppCompatActivity {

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
        binding.stateSpinner.setAdapter(new OtpSpinnerAdapter2(this, states));
        binding.districtInput.setVisibility(com.paytm.pgsdk.AppSettings.Q() ? View.VISIBLE : View.GONE);
        binding.stateSpinner.setVisibility(com.paytm.pgsdk.AppSettings.v2() ? View.VISIBLE : View.GONE);
        binding.submitButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 21));
    }
}
