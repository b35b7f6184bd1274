// Stand-in for MPAndroidChart 3.1 ValueFormatter (not served): turns a drawn value into its text.
// Written from the callers.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%.1f", value);
    }
}
