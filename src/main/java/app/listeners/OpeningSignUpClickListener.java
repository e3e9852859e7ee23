/*
 * Click handler for OpeningActivity, where kind selects the sign-up screen, a YouTube channel, a
 * mail app or an empty link. Kinds 0 and 1 run identical code, starting OTPSignInActivity with the
 * extra "activity" set to "SignUpActivity"; OpeningClickListener sets the same key to
 * "SignInActivity", so OTPSignInActivity receives the flow name through it. Neither sign-up kind
 * finishes OpeningActivity, so back returns here.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OpeningActivity;

import java.util.Objects;

public final class OpeningSignUpClickListener implements View.OnClickListener {

    public final OpeningActivity activity;
    public final int kind; // 0 and 1 = open OTPSignInActivity with "SignUpActivity",
                           // 2 = open the YouTube channel,
                           // 3 = open a mailto: link, or toast "No App Found"
                           //     when no app can handle it,
                           // any other value = openLink with an empty link.

    public OpeningSignUpClickListener(OpeningActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                OpeningActivity activity = this.activity;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, OTPSignInActivity.class);
                intent.putExtra("activity", "SignUpActivity");
                activity.startActivity(intent);
                break;
            }
            case 1: {
                OpeningActivity activity = this.activity;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, OTPSignInActivity.class);
                intent.putExtra("activity", "SignUpActivity");
                activity.startActivity(intent);
                break;
            }
            case 2:
                // Delegates to the activity's openLink, while SignInClickListener opens the same
                // URL through AppUtils.openUrl.
                this.activity.openLink("https://youtube.com/channel/UCexamplechannel");
                break;
            case 3: {
                OpeningActivity activity = this.activity;
                Objects.requireNonNull(activity);
                try {
                    // A VIEW intent on a bare mailto: URI is handled by an email app; if
                    // startActivity throws, for example ActivityNotFoundException when no such app
                    // is installed, the catch shows the toast instead.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:")));
                } catch (Exception e) {
                    Toast.makeText(activity, "No App Found", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                this.activity.openLink("");
                break;
        }
    }
}
