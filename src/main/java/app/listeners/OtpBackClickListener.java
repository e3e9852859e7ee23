/*
 * Click handler for the OTP screen. Type 0 performs the activity's back action; any other type
 * hands the activity a locally built sign-in response.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.model.OTPSignInResponse;

public final class OtpBackClickListener implements View.OnClickListener {
    public final int type;
    public final OTPAuthenticationActivity activity;

    public OtpBackClickListener(OTPAuthenticationActivity otpAuthenticationActivity, int type) {
        this.type = type;
        this.activity = otpAuthenticationActivity;
    }

    @Override
    public final void onClick(View view) {
        OTPAuthenticationActivity otpAuthenticationActivity = this.activity;
        switch (type) {
            case 0:
                otpAuthenticationActivity.onBackPressed();
                return;
            default:
                // The response is built here with code 200, message "Valid" and a null third
                // argument, without any network request.
                otpAuthenticationActivity.onOtpSignInResponse(new OTPSignInResponse(200, "Valid", null));
                return;
        }
    }
}
