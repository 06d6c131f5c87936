// Stand-in for MPAndroidChart's ChartData: the data set a chart draws and its value text style.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;

public class ChartData<T> {
    protected final T dataSet;
    /**
     * Stored only; unlike MPAndroidChart, PieChart here draws no formatted, coloured values on
     * slices.
     */
    private DefaultValueFormatter formatter;
    private float valueTextSize = 11f;
    private int valueTextColor = 0xFF444444;

    public ChartData(T dataSet) {
        this.dataSet = dataSet;
    }

    public T getDataSet() {
        return dataSet;
    }

    public void setValueFormatter(DefaultValueFormatter formatter) {
        this.formatter = formatter;
    }

    public DefaultValueFormatter getValueFormatter() {
        return formatter;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
