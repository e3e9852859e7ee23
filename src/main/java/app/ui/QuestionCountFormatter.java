package app.ui;

import chart.AxisValueFormatter;
import formatting.TextFormatter;

public final class QuestionCountFormatter extends AxisValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        // The (int) cast drops the fraction, so 12.7f is labelled with 12.
        return TextFormatter.concat(new StringBuilder(), (int) value, " Questions");
    }
}
