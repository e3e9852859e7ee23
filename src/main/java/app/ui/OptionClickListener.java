/*
 * Carries out one home-screen option per listener, chosen by the mode given to the constructor.
 * Mode 0 starts UploadImageActivity, mode 1 opens a fixed channel address, and mode 2 shares the
 * app through AppUtils. Any other mode falls to the default branch. The owner fragment supplies
 * the context for every action.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.UploadImageActivity;

import app.utils.AppUtils;

public final class OptionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one listener instance serves exactly one option.
     */
    public final int mode;
    public final HomeFragment4 owner;

    public OptionClickListener(HomeFragment4 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                HomeFragment4 host = this.owner;
                host.startActivity(new Intent(host.context, UploadImageActivity.class));
                break;
            }

            case 1: {
                BaseFragment host = this.owner;
                AppUtils.openUrl(host.context, "https://youtube.com/channel/EXAMPLE_CHANNEL_ID");
                break;
            }

            case 2: {
                BaseFragment host = this.owner;
                AppUtils.shareApp(host.context);
                break;
            }

            // Reached for every mode other than 0, 1 and 2, for example 3 or -1.
            default: {
                BaseFragment host = this.owner;
                AppUtils.openUrl(host.context, "");
                break;
            }
        }
    }
}
