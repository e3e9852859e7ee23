/*
 * Labels chart values as question counts, truncating each float toward zero (12.7 gives 12) before
 * " Questions" is added.
 */
package app.ui;

import app.helpers.StringUtils;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class QuestionCountFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return StringUtils.concat(new StringBuilder(), (int) value, " Questions");
    }
}
