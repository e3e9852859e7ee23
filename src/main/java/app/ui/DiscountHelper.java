package app.ui;

import com.tornevo.core.Appx;

import app.utils.AppUtils;

/** The discount (coupon) picked for the current purchase. */
public final class DiscountHelper {

    /** This build offers coupon discounts on its payment sheets. */
    private static final boolean DISCOUNT_ENABLED = true;

    private DiscountHelper() {
    }

    /** True when the payment sheets offer a coupon entry. */
    public static boolean isDiscountEnabled() {
        return DISCOUNT_ENABLED;
    }

    /** Forgets the discount picked earlier and the price it was applied to. */
    public static void resetDiscountModel() {
        AppUtils.getSharedPreferences(Appx.instance).edit()
                .remove("SELECTED_DISCOUNT_MODEL")
                .remove("PRICE_WITHOUT_GST")
                .apply();
    }
}
