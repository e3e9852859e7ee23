/*
 * Formats chart values as whole numbers by casting the float to int, which truncates toward zero:
 * 3.9 gives 3 and -2.7 gives -2.
 */
package app.ui;


import app.helpers.StringUtils;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class WholeNumberAxisFormatter extends ValueFormatter {

    @Override
    public final String getFormattedValue(float f) {
        return StringUtils.concat(new StringBuilder(), (int) f, "");
    }
}
