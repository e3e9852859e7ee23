/*
 * Sends a demo verification request through the owning fragment's presenter. It reads the demo
 * code, demo model id and entered OTP from the fragment at click time, so it always uses the
 * latest values.
 */
package app.ui;

import android.view.View;

public final class DemoVerifyClickListener implements View.OnClickListener {
    public final DemoVerificationFragment owner;

    public DemoVerifyClickListener(DemoVerificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DemoVerificationFragment fragment = this.owner;
        fragment.presenter.requestDemoVerification(fragment.demoCode, fragment.demoModel.getId(), this.owner.otpHolder.getOTP());
    }
}
