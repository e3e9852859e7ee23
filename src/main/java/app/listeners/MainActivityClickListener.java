/*
 * Routes clicks from the main screen by kind: opening the cart, opening social channels, showing
 * the expanded layout and dismissing the activity's dialog. Kinds 5 and 6 do the same thing, and
 * any kind not listed dismisses the dialog.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;

import app.utils.AppUtils;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = this.activity;
                mainActivity.startActivity(new Intent(mainActivity, NewCartActivity.class));
                return;
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                try {
                    PackageManager packageManager = mainActivity.getPackageManager();
                    // The web page address is the fallback, and it is kept when the Facebook app
                    // is not installed.
                    String str = "https://www.facebook.com/examplepage/";
                    try {
                        // An installed app whose versionCode is at or above the fixed threshold
                        // gets a facewebmodal deep link wrapping the page address. An older
                        // version gets the shorter page scheme.
                        str = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850 ? "fb://facewebmodal/f?href=https://www.facebook.com/examplepage/" : "fb://page/";
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    mainActivity.openUrl(str);
                    return;
                } catch (Exception e) {
                    mainActivity.openUrl("https://www.facebook.com/examplepage/");
                    e.printStackTrace();
                    return;
                }
            }
            case 2: {
                MainActivity mainActivity = this.activity;
                // Uses the AppUtils helper, whereas kinds 1 and 3 call the activity's own openUrl.
                AppUtils.openUrl(mainActivity, "https://t.me/examplechannel");
                return;
            }
            case 3: {
                this.activity.openUrl("https://wa.me/10000000000");
                return;
            }
            case 4: {
                MainActivity mainActivity = this.activity;
                // The links come from the app settings already loaded on the activity.
                AppUtils.openSocialLinks(mainActivity, mainActivity.appSettings.getSocialLinks());
                return;
            }
            case 5: {
                this.activity.binding.expandedLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                this.activity.binding.expandedLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                this.activity.dialog.dismiss();
                return;
            }
        }
    }
}
