// Stand-in for MPAndroidChart 3.1 PercentFormatter (not served): one decimal and a percent sign when the chart
// shows percent values. Written from the callers.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

public class PercentFormatter extends ValueFormatter {
    private final PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        return super.getFormattedValue(value) + (pieChart.isUsePercentValuesEnabled() ? " %" : "");
    }
}
