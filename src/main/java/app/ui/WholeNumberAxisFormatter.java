package app.ui;

import formatting.TextFormatter;

import charts.AxisValueFormatter;

public final class WholeNumberAxisFormatter extends AxisValueFormatter {

    @Override
    public final String getFormattedValue(float f) {
        // The cast truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
        return TextFormatter.appendToString(new StringBuilder(), (int) f, "");
    }
}
