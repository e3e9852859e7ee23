/*
 * Click handler for SignInActivity, where kind selects submitting the login form or opening an
 * outside link through AppUtils. Kind 2 and the default both call AppUtils.openUrl and differ only
 * in the URL: the default passes an empty string.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.SignInActivity;

import java.util.Objects;

import app.utils.AppUtils;

public final class SignInClickListener implements View.OnClickListener {

    public final SignInActivity activity;
    public final int kind; // 0 = submitLogin(),
                           // 1 = open the social links,
                           // 2 = open the YouTube channel,
                           // 3 = open the mail app,
                           // any other value = AppUtils.openYoutube with an empty link.

    public SignInClickListener(SignInActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.activity.submitLogin();
                break;
            case 1:
                // The links are read from configViewModel at click time, so links loaded after the
                // screen opened are still used.
                AppUtils.openSocialLinks(
                        this.activity,
                        this.activity.configViewModel.getSocialLinks());
                break;
            case 2: {
                SignInActivity activity = this.activity;
                // Each link branch checks only the activity for null before handing it to AppUtils
                // as the context to start from.
                Objects.requireNonNull(activity);
                AppUtils.openUrl(activity, "https://youtube.com/channel/UCexamplechannel");
                break;
            }
            case 3: {
                SignInActivity activity = this.activity;
                Objects.requireNonNull(activity);
                AppUtils.openMailApp(activity);
                break;
            }
            default: {
                SignInActivity activity = this.activity;
                Objects.requireNonNull(activity);
                AppUtils.openUrl(activity, "");
                break;
            }
        }
    }
}
