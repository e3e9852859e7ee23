/*
 * Applies or removes referral credits on the payment screen when a checkbox changes. Checking
 * stores the credits in shared preferences under CURRENT_REFERRAL_CREDITS and subtracts them from
 * the shown total. Unchecking removes that preference and adds the credits back. The label is the
 * only running total, so each change adjusts whatever amount it shows at that moment.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.databinding.PaymentsBinding;
import helpers.PreferenceUtils;
import logging.Logger;
import app.utils.AppUtils;

public final class ReferralCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CustomAppCompatActivity activity;
    public final double credits;
    public final PaymentsBinding binding;

    public ReferralCheckedListener(CustomAppCompatActivity activity, double credits, PaymentsBinding binding) {
        this.activity = activity;
        this.credits = credits;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        CustomAppCompatActivity componentActivity = (CustomAppCompatActivity) activity;
        double credits = this.credits;
        PaymentsBinding binding = this.binding;
        if (isChecked) {
            Logger.debug("CustomAppCompatActivity referral checked");
            // Credits are stored as their String.valueOf text, so 100.0 is saved as "100.0".
            componentActivity.sharedPreferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            // The total is parsed back from its label after the ₹ is stripped. For example, "₹
            // 500" with 100 credits becomes 400.0 before formatting. A label that does not parse
            // throws NumberFormatException.
            double oldPrice = Double.parseDouble(binding.totalPriceText.getText().toString().replace("₹", "").trim());
            binding.totalPriceText.setText(AppUtils.formatPrice(oldPrice - credits));
            return;
        }

        Logger.debug("CustomAppCompatActivity referral unchecked");
        PreferenceUtils.removePreference(componentActivity.sharedPreferences, "CURRENT_REFERRAL_CREDITS");
        // The label is parsed the same way as on the checked path, so the same
        // NumberFormatException applies.
        double oldPrice = Double.parseDouble(binding.totalPriceText.getText().toString().replace("₹", "").trim());
        // Adding the same credits back undoes the check: 400.0 plus 100 gives 500.0 before
        // formatPrice.
        binding.totalPriceText.setText(AppUtils.formatPrice(oldPrice + credits));
    }

}
