/*
 * Handles clicks on the developer screen, with the action fixed by the id given at construction.
 * Id 0 opens the OTP verification screen in the fragment's container, 1 asks the dashboard view
 * model to disable the account, and any other id opens the referral activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.activity.ReferralActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int id;
    public final DeveloperFragment cls;

    public ActionClickListener(DeveloperFragment cls, int id){
        this.id = id;
        this.cls = cls;
    }


    @Override
    public final void onClick(View view) {
        switch (this.id){
            case 0:
                DeveloperFragment developerFragment = this.cls;
                FragmentManager fragmentManager = developerFragment.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Named back-stack entry, so Back undoes the replace and shows the developer
                // screen again.
                transaction.addToBackStack("UpdateProfile");
                transaction.replace(developerFragment.containerId, new OtpVerifyFragment(developerFragment.containerId), null);
                transaction.commitAllowingStateLoss();
                break;

            case 1:
                BaseFragment baseFragment = this.cls;
                baseFragment.dashboardViewModel.disableAccount(baseFragment);
                break;

            // Any id besides 0 and 1, such as 2 or -1, lands here.
            default:
                Fragment fragment = this.cls;
                fragment.startActivity(new Intent(fragment.requireActivity(), ReferralActivity.class));
                break;
        }
    }
}
