/*
 * Applies or removes referral credits on the payment screen when the referral checkbox toggles.
 * Checking stores the credit amount in shared preferences and subtracts it from the displayed
 * total. Unchecking removes that preference and adds the amount back. The running total exists
 * only as the text of binding.totalPrice, so each toggle parses whatever the previous one wrote.
 */
package app.ui;

import android.widget.CompoundButton;

import app.databinding.PaymentsBinding;
import helpers.PreferenceUtils;
import app.utils.AppUtils;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final BaseFragment fragment;
    public final double referralCredits;
    public final PaymentsBinding binding;

    public ReferralCheckListener(BaseFragment fragment, double referralCredits, PaymentsBinding binding) {
        this.fragment = fragment;
        this.referralCredits = referralCredits;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        BaseFragment fragment = this.fragment;
        double referralCredits = this.referralCredits;
        PaymentsBinding binding = this.binding;

        if (isChecked) {
            timber.log.Timber.d("CustomFragment referral checked");
            fragment.sharedPreferences.edit()
                    .putString("CURRENT_REFERRAL_CREDITS", String.valueOf(referralCredits))
                    .apply();
            // After the rupee sign is removed and whitespace is trimmed, the text must be a plain
            // number, or parseDouble throws NumberFormatException. For example, a total of ₹500
            // with 50 credits becomes 450 before formatting.
            double amount = Double.parseDouble(binding.totalPrice.getText().toString().replace("₹", "").trim());
            double newTotal = amount - referralCredits;
            // formatPrice must produce text that the parse above can read back, because the next
            // toggle starts from it.
            binding.totalPrice.setText(AppUtils.formatPrice(newTotal));
        } else {
            timber.log.Timber.d("CustomFragment referral unchecked");
            PreferenceUtils.removePreference(fragment.sharedPreferences, "CURRENT_REFERRAL_CREDITS");
            double amount = Double.parseDouble(binding.totalPrice.getText().toString().replace("₹", "").trim());
            // Adding the same referralCredits back undoes the subtraction, so checking and then
            // unchecking returns 450 to 500.
            double newTotal = amount + referralCredits;
            binding.totalPrice.setText(AppUtils.formatPrice(newTotal));
        }
    }
}
