/*
 * Chart value formatter that maps 0, 1 and 2 to Correct, Incorrect and Unattempted labels; any
 * other value gets an empty label.
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class AnswerStatusFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        if (value == 0f) return "Correct";
        if (value == 1f) return "Incorrect";
        if (value == 2f) return "Unattempted";
        return "";
    }
}
