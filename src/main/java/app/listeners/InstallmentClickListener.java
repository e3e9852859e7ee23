/*
 * Click listener for the installment screen: mode 0 calls the activity's static installment-click
 * handler, and any other mode shows the payment options layout in the activity's payment dialog
 * binding.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CourseInstallmentActivity;

public final class InstallmentClickListener implements View.OnClickListener {
    public final CourseInstallmentActivity activity;
    public final int mode;

    public InstallmentClickListener(final CourseInstallmentActivity courseInstallmentActivity, final int mode) {
        this.mode = mode;
        activity = courseInstallmentActivity;
    }

    @Override
    public final void onClick(final View view) {
        // Every mode other than 0, not just 1, shows the payment options.
        switch(mode) {
            case 0:
                CourseInstallmentActivity.onInstallmentClick(activity);
                return;
            default:
                activity.paymentDialogBinding.paymentOptionsLayout.setVisibility(View.VISIBLE);
        }
    }
}
