/*
 * Click handler for the OTP screen. Type 0 verifies the entered code, and any other type requests
 * a voice OTP resend. Both go through the activity's view model, with the activity itself passed
 * along.
 */
package app.listeners;

import android.view.View;

import app.utils.AppUtils;
import com.tornevo.core.activity.OTPAuthenticationActivity;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpActionClickListener implements View.OnClickListener {
    public final int type;
    public final OTPAuthenticationActivity activity;

    public OtpActionClickListener(OTPAuthenticationActivity otpAuthenticationActivity, int type) {
        this.type = type;
        this.activity = otpAuthenticationActivity;
    }

    @Override
    public final void onClick(View view) {
        OTPAuthenticationActivity otpAuthenticationActivity = this.activity;
        switch (type) {
            case 0:
                String otp = ((OtpTextView) otpAuthenticationActivity.binding.otpView).getOTP();
                // Only a non-empty four-character code goes on. Anything else, such as "123",
                // marks the OTP view with an error and sends nothing.
                if (AppUtils.isEmpty(otp) || otp.length() != 4) {
                    otpAuthenticationActivity.binding.otpView.showError();
                    return;
                } else {
                    otpAuthenticationActivity.showProgressDialog();
                    // The last argument is true only when the screen was opened from
                    // SignUpActivity. equals is called on fromActivity, so it must be non-null
                    // here.
                    otpAuthenticationActivity.viewModel.verifyOTP(otpAuthenticationActivity.phoneNumber, otp, otpAuthenticationActivity, otpAuthenticationActivity.fromActivity.equals("SignUpActivity"));
                    return;
                }
            default:
                // Both resend buttons are disabled before the request, so repeated taps cannot
                // start another resend. Nothing in this listener enables them again.
                otpAuthenticationActivity.binding.resendOtpButton.setEnabled(false);
                otpAuthenticationActivity.binding.voiceOtpButton.setEnabled(false);
                otpAuthenticationActivity.viewModel.resendOtp(otpAuthenticationActivity.phoneNumber, "voice", otpAuthenticationActivity);
                return;
        }
    }
}
