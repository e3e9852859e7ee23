/*
 * Handles two taps on the help screen, picked by `kind`. Kind 0 opens the social links from the
 * fragment's app config. Any other kind starts the app tutorial screen. Both paths use the
 * HelpFragment captured in the constructor.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.AppTutorialActivity;

import java.util.Objects;

import app.utils.AppUtils;

public final class TutorialClickListener implements View.OnClickListener {

    public final int kind;
    public final HelpFragment fragment;

    public TutorialClickListener(HelpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HelpFragment helpFragment;
        switch (kind) {
            case 0:
                helpFragment = fragment;
                int i = HelpFragment.DEFAULT_CODE;
                // Reads appConfig at tap time, so HelpFragment must have it set before this button
                // is tapped.
                AppUtils.openSocialLinks(helpFragment.getActivity(), helpFragment.appConfig.getSocialLinks());
                return;

            default:
                helpFragment = fragment;
                int j = HelpFragment.DEFAULT_CODE;
                // Fails fast with a NullPointerException if no fragment was passed in.
                Objects.requireNonNull(helpFragment);
                helpFragment.startActivity(new Intent(helpFragment.getActivity(), AppTutorialActivity.class));
                return;
        }
    }
}
