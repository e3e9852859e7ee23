/*
 * Opens one of the owner home fragment's social links on click, with the action code chosen at
 * construction deciding which. Codes 0, 1 and 2 open a link through AppUtils.openUrl using the
 * owner's host activity. Any other code hands the dashboard view model's social links to
 * AppUtils.openSocialLinks.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLinkClickListener implements View.OnClickListener {
    /**
     * Fixed for each listener; selects the switch branch in onClick.
     */
    public final int action;
    public final HomeFragment4 owner;

    public SocialLinkClickListener(HomeFragment4 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                final BaseFragment fragment = this.owner;
                int index = HomeFragment4.DEFAULT_INDEX;
                // Fails with an exception if the owner is null, before any link is opened.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // If the lookup or the opening throws, a fixed fallback page link is opened
                // instead and the error is printed.
                try {
                    Context context = fragment.hostActivity;
                    AppUtils.openUrl(context, AppUtils.getFacebookUrl(context));
                }
                catch (Exception exception) {
                    AppUtils.openUrl(fragment.hostActivity, "https://www.facebook.com/exampleacademy/");
                    exception.printStackTrace();
                }
                return;
            }
            case 1: {
                final BaseFragment fragment = this.owner;
                int index = HomeFragment4.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtils.openUrl(fragment.hostActivity, "https://t.me/exampleacademy");
                return;
            }
            case 2: {
                final BaseFragment fragment = this.owner;
                int index = HomeFragment4.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtils.openUrl(fragment.hostActivity, "https://wa.me/910000000000");
                return;
            }
            default: {
                final HomeFragment4 fragment = this.owner;
                int index = HomeFragment4.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses getActivity rather than hostActivity, and reads the links from the owner's
                // dashboard view model.
                AppUtils.openSocialLinks(fragment.getActivity(), fragment.dashboardViewModel.getSocialLinks());
                return;
            }
        }
    }
}
