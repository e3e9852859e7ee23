// Stands in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter), which no registry serves.
package com.github.mikephil.charting.formatter;

/**
 * Turns a chart value into the text that a label shows. By default the value is shown as it is;
 * subclasses override getFormattedValue.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
