package com.tornevo.core.activity;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.app.sankalpclasses.R;
import com.google.android.material.textfield.TextInputEditText;

/** The views of activity_otp_sign_up: the profile form filled in after an OTP sign-up. */
public final class OtpSignUpBinding {
    public final LinearLayout rootLayout;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final TextInputEditText passwordInput;
    public final Spinner stateSpinner;
    public final EditText districtInput;
    public final EditText info1Input;
    public final EditText info2Input;
    public final ProgressBar progressBar;
    public final Button submitButton;

    public OtpSignUpBinding(Activity activity) {
        rootLayout = activity.findViewById(R.id.rootLayout);
        nameInput = activity.findViewById(R.id.nameInput);
        phoneInput = activity.findViewById(R.id.phoneInput);
        emailInput = activity.findViewById(R.id.emailInput);
        passwordInput = activity.findViewById(R.id.passwordInput);
        stateSpinner = activity.findViewById(R.id.stateSpinner);
        districtInput = activity.findViewById(R.id.districtInput);
        info1Input = activity.findViewById(R.id.info1Input);
        info2Input = activity.findViewById(R.id.info2Input);
        progressBar = activity.findViewById(R.id.progressBar);
        submitButton = activity.findViewById(R.id.submitButton);
    }
}
