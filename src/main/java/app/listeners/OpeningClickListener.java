package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignInActivity;

import java.util.Objects;

import app.utils.AppUtils;

/**
 * Click handlers of OpeningActivity, selected by {@code kind}.
 */
public final class OpeningClickListener implements View.OnClickListener {

    public final OpeningActivity activity;
    public final int kind; // 0 = open OTPSignInActivity or SignInActivity,
                           // 1 = open the Facebook page (app link depends on the
                           //     installed Facebook version),
                           // 2 = open the Telegram link,
                           // 3 = open the WhatsApp link,
                           // any other value = open the social links.

    public OpeningClickListener(OpeningActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                OpeningActivity activity = this.activity;
                Objects.requireNonNull(activity);
                // The result of AppSettings.i1() picks the screen. The OTP path keeps OpeningActivity on
                // the stack, while the SignInActivity path finishes it, so back does not return
                // here.
                if (com.paytm.pgsdk.AppSettings.i1()) {
                    Intent intent = new Intent(activity, OTPSignInActivity.class);
                    intent.putExtra("activity", "SignInActivity");
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, SignInActivity.class));
                    activity.finish();
                }
                break;
            }
            case 1: {
                OpeningActivity activity = this.activity;
                // The plain web URL is the fallback. It is kept when the Facebook app is not
                // installed, because NameNotFoundException is caught and ignored.
                String str = "https://www.facebook.com/examplecoaching/";
                PackageManager packageManager = activity.getPackageManager();
                try {
                    if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                        str = "fb://facewebmodal/f?href=https://www.facebook.com/examplecoaching/";
                    } else {
                        str = "fb://page/";
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                }
                activity.openLink(str);
                break;
            }
            case 2: {
                OpeningActivity activity = this.activity;
                Objects.requireNonNull(activity);
                AppUtils.openUrl(activity, "https://t.me/examplecoaching");
                break;
            }
            case 3:
                // Unlike case 2, this link goes through the activity's openLink rather than
                // AppUtils.openUrl.
                this.activity.openLink("https://wa.me/915550000000");
                break;
            default: {
                BaseCourseActivity activity = this.activity;
                // The social links are read from dashboardViewModel when the click happens, not
                // when the listener is built.
                AppUtils.openSocialLinks(
                        activity,
                        activity.dashboardViewModel.getSocialLinks());
                break;
            }
        }
    }
}
