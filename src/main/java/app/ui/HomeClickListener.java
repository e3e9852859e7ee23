package app.ui;

import android.view.View;

import app.utils.AppUtils;

/**
 * The other social buttons of the home screen: action 0 opens Instagram, 1 Twitter, and any other
 * value the website.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment4 owner;

    public HomeClickListener(HomeFragment4 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppUtils.openUrl(this.owner.hostActivity, "https://www.instagram.com/exampleacademy/");
                return;
            case 1:
                AppUtils.openUrl(this.owner.hostActivity, "https://twitter.com/exampleacademy");
                return;
            default:
                AppUtils.openUrl(this.owner.hostActivity, "https://www.exampleacademy.com/");
                return;
        }
    }
}
