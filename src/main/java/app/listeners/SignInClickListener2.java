/*
 * Maps each sign-in screen button to a navigation: OTP sign-in, the forgot-password screen, or
 * external social pages opened through AppUtils.openUrl. The action code passed at construction
 * picks the target, and every code above 4 opens the social links from the activity's
 * configuration model.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.SignInActivity;

import app.utils.AppUtils;

public final class SignInClickListener2 implements View.OnClickListener {
    public final int action;
    public final SignInActivity activity;

    public SignInClickListener2(SignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        SignInActivity signInActivity;
        switch (this.action) {
            case 0:
                signInActivity = this.activity;
                signInActivity.getClass();
                // The caller's name is passed in the "activity" extra.
                intent = new Intent(signInActivity, OTPSignInActivity.class);
                intent.putExtra("activity", "SignInActivity");
                signInActivity.startActivity(intent);
                return;
            case 1:
                signInActivity = this.activity;
                signInActivity.getClass();
                signInActivity.startActivity(new Intent(signInActivity, ForgotPasswordActivity.class));
                return;
            case 2:
                signInActivity = this.activity;
                signInActivity.getClass();
                try {
                    AppUtils.openUrl(signInActivity, AppUtils.getFacebookUrl(signInActivity));
                    return;
                } catch (Exception e) {
                    AppUtils.openUrl(signInActivity, "https://www.facebook.com/demoacademy/");
                    e.printStackTrace();
                    return;
                }
            case 3:
                signInActivity = this.activity;
                signInActivity.getClass();
                AppUtils.openUrl(signInActivity, "https://t.me/demoacademy");
                return;
            case 4:
                signInActivity = this.activity;
                signInActivity.getClass();
                AppUtils.openUrl(signInActivity, "https://wa.me/910000000000");
                return;
            default:
                signInActivity = this.activity;
                // configurationModel must be set by now; a null model throws NullPointerException
                // here.
                AppUtils.openSocialLinks(signInActivity, signInActivity.configurationModel.getSocialLinks());
                return;
        }
    }
}
