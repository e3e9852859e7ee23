package common;

import android.text.TextUtils;
import android.util.Patterns;

/** Checks of form input values. */
public final class FormValidator {

    private FormValidator() {
    }

    /** True when the value is not null or empty. */
    public static boolean isFilled(String value) {
        return !TextUtils.isEmpty(value);
    }

    /** True for a 10-digit mobile number. */
    public static boolean isValidPhone(String value) {
        return value != null && value.length() == 10 && TextUtils.isDigitsOnly(value);
    }

    /** True for an e-mail address. */
    public static boolean isValidEmail(String value) {
        return !TextUtils.isEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
