// Stand-in for MPAndroidChart's DefaultValueFormatter: a value with the given number of decimals.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultValueFormatter {
    private final DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        format = new DecimalFormat("###,###,###,##0" + (digits > 0 ? "." + "0".repeat(digits) : ""));
    }

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
