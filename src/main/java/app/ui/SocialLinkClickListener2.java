/*
 * Handles clicks on HomeFragment5's course and social links, picking the target from the action
 * code. Code 0 opens BottomMyCourseActivity, code 1 opens a Facebook page, and codes 2 and 3 open
 * fixed messaging links. Any other code passes the view model's social links to
 * AppUtils.openSocialLinks. Every branch takes its context from the host fragment, so the fragment
 * must be attached when a click arrives, since requireContext throws otherwise.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.BottomMyCourseActivity;

import app.utils.AppUtils;

public final class SocialLinkClickListener2 implements View.OnClickListener {

    public final int action;
    public final HomeFragment5 fragment;

    public SocialLinkClickListener2(HomeFragment5 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Fragment host = this.fragment;
                Intent intent = new Intent(host.requireContext(), BottomMyCourseActivity.class);
                host.startActivity(intent);
                break;
            }

            case 1: {
                Fragment host = this.fragment;
                try {
                    Context context = host.requireContext();
                    // The installed app's package info decides which form of link is opened.
                    PackageManager packageManager = host.requireContext().getPackageManager();
                    String url;
                    try {
                        PackageInfo pInfo = packageManager.getPackageInfo("com.facebook.katana", 0);
                        int versionCode = pInfo.versionCode;
                        // An installed versionCode at or above 3002850 gets the facewebmodal link
                        // wrapping the web page. Lower versions get the shorter page link scheme.
                        url = versionCode >= 3002850 ? "fb://facewebmodal/f?href=https://www.facebook.com/examplepage/"
                                : "fb://page/";
                    } catch (PackageManager.NameNotFoundException e) {
                        // When the package is not installed, this falls back to the plain web page
                        // address.
                        url = "https://www.facebook.com/examplepage/";
                    }
                    AppUtils.openUrl(context, url);
                } catch (Exception ex) {
                    // Any other failure, including one thrown by openUrl itself, retries with the
                    // web address and prints the stack trace.
                    AppUtils.openUrl(host.requireContext(), "https://www.facebook.com/examplepage/");
                    ex.printStackTrace();
                }
                break;
            }

            case 2: {
                Fragment host = this.fragment;
                AppUtils.openUrl(host.requireContext(), "https://t.me/examplechannel");
                break;
            }

            case 3: {
                Fragment host = this.fragment;
                AppUtils.openUrl(host.requireContext(), "https://wa.me/910000000000");
                break;
            }

            default: {
                HomeFragment5 host = this.fragment;
                // Reached for any action code above 3 or below 0. The links are read from
                // dashboardViewModel at click time, not at construction.
                AppUtils.openSocialLinks(host.getActivity(), host.dashboardViewModel.getSocialLinks());
                break;
            }
        }
    }
}
