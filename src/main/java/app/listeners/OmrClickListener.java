/*
 * A click handler for the OMR screen. Type 0 asks the host's omrTestViewModel to go to the
 * previous question, passing the activity; any other type re-fires the click of the binding's
 * actionButton.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import app.databinding.OmrBinding;

public final class OmrClickListener implements View.OnClickListener {
    public final int type;
    public final OMRMainActivity host;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OMRMainActivity oMRMainActivity = this.host;
                OMRTestViewModel oMRTestViewModel = oMRMainActivity.omrTestViewModel;
                oMRTestViewModel.goToPreviousQuestion(oMRMainActivity);
                return;
            default:
                OMRMainActivity oMRMainActivity2 = this.host;
                OmrBinding omrBinding = oMRMainActivity2.binding;
                // callOnClick runs whatever listener actionButton currently has, so this control
                // shares that action rather than repeating it.
                omrBinding.actionButton.callOnClick();
                return;
        }
    }

    public OmrClickListener(OMRMainActivity oMRMainActivity, int i) {
        this.type = i;
        this.host = oMRMainActivity;
    }
}
