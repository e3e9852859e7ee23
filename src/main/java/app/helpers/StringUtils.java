package app.helpers;

import android.widget.TextView;

/** String and StringBuilder helpers. */
public final class StringUtils {

    private StringUtils() {
    }

    /** A builder that starts with prefix. */
    public static StringBuilder newBuilder(Object prefix) {
        return new StringBuilder().append(prefix);
    }

    /** Appends the throwable's message to builder and returns the text. */
    public static String appendMessage(Throwable throwable, StringBuilder builder) {
        return builder.append(throwable.getMessage()).toString();
    }

    /** The parts joined in order. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Text of an input view. */
    public static String textOf(TextView view) {
        return view.getText().toString();
    }

    /** Text of an input view without leading and trailing white space. */
    public static String trimmedText(TextView view) {
        return view.getText().toString().trim();
    }

    /** Mobile number with the Indian country code in front. */
    public static String withCountryCode(String mobile) {
        return "+91" + mobile;
    }
}
