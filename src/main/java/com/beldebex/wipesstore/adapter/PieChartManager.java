/*
 * Wraps one PieChart. The constructor applies the shared styling once, and each show method then
 * builds one data set from the given entries and colors and sets it on the chart. Each slice's
 * value is drawn as a percentage outside the slice. showRingPieChart also switches the chart into
 * ring mode with center text. Those chart-level settings stay after the call, so a later
 * showSolidPieChart still draws a hole.
 */
package com.beldebex.wipesstore.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

public class PieChartManager {

  /**
   * This is the chart that every call styles and fills. It is the caller's own view instance, so
   * changes made here show in its layout.
   */
  public PieChart pieChart;

  public PieChartManager(PieChart pieChart) {
    this.pieChart = pieChart;
    initPieChart();
  }

  private void initPieChart() {
        // The hole starts off, so the radius and transparent-circle values below only show once
        // showRingPieChart turns it on.
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleRadius(40f); // 半径
        pieChart.setTransparentCircleRadius(30f);// 半透明圈
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(125); //半透明圈的明显度
        pieChart.setDrawCenterText(false); // 饼状图内显示文本
        pieChart.setRotationAngle(0); // 初始旋转角度
        pieChart.setRotationEnabled(false); // 是否可以手动旋转
        // With percent values on, each slice's value is its share of the total; entries of 30 and
        // 10 become 75 and 25 percent.
        pieChart.setUsePercentValues(true);  // 显示成百分比
        pieChart.getDescription().setEnabled(false);

        // Entry labels are off, so the label color, size and typeface set next have no visible
        // effect unless labels are turned back on.
        pieChart.setDrawEntryLabels(false); //设置数据设置displayname
        pieChart.setEntryLabelColor(Color.RED);
        pieChart.setEntryLabelTextSize(14f);
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);

    pieChart.setExtraOffsets(40, 0, 40, 0);
    pieChart.setBackgroundColor(Color.TRANSPARENT);
            //设置开始旋转时候的减速摩擦系数（数字越大，手松开后转的角度越大）最大为1，最小为0
        pieChart.setDragDecelerationFrictionCoef(0.75f);
        Legend legend = pieChart.getLegend();
        legend.setEnabled(true);
        // The legend may take up to the full chart size and wraps its words, so long legend lists
        // run onto several lines.
        legend.setMaxSizePercent(1.f);

        legend.setWordWrapEnabled(true);
  }

  public void showSolidPieChart(List<PieEntry> entries, List<Integer> colors) {
    PieDataSet dataSet = new PieDataSet(entries, ""/* title */);
    dataSet.setColors(colors);
    dataSet.setDrawValues(true);
    dataSet.setValueTextSize(12f);
    // Value text reuses the slice color list, so each percentage takes the same color as its
    // slice.
    dataSet.setValueTextColors(colors);
    dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
    dataSet.setValueLinePart1Length(0.4f);
    dataSet.setValueLinePart2Length(1.f);
    // Values sit outside their slices on a two-part leader line drawn in the slice color. The
    // first part starts at 110 percent of the slice radius.
    dataSet.setValueLinePart1OffsetPercentage(110.f);
    dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
    dataSet.setUsingSliceColorAsValueLineColor(true);

    dataSet.setSliceSpace(0); //设置个饼状图之间的距离
    dataSet.setSelectionShift(5f); // 被选中扇形的偏移量

    PieData data = new PieData(dataSet);
    // Given the chart, PercentFormatter adds a percent sign because the constructor turned percent
    // values on.
    data.setValueFormatter(new PercentFormatter(pieChart));
    pieChart.setData(data);
  }

  public void showRingPieChart(List<PieEntry> entries, List<Integer> colors, String des) {
    // A fresh description with empty text replaces the one disabled in the constructor, so no
    // description text is drawn.
    Description description = new Description();
    description.setText("");
    pieChart.setDescription(description);
    pieChart.setDrawHoleEnabled(true);
    // The hole covers 70 percent of the radius and the half-transparent circle reaches 80 percent,
    // leaving a colored band around it. des is drawn in the hole at 60 raw pixels, not scaled by
    // screen density.
    pieChart.setHoleRadius(70f);
    pieChart.setTransparentCircleRadius(80f);
    pieChart.setDrawCenterText(true);
    pieChart.setCenterText(des);
    pieChart.setCenterTextSizePixels(60f);
    pieChart.setCenterTextColor(Color.BLACK);

    // Unlike the solid chart, this data set sets no slice space or selection shift, so it keeps
    // the library defaults.
    PieDataSet dataSet = new PieDataSet(entries, "");
    dataSet.setColors(colors);
    dataSet.setDrawValues(true);
    dataSet.setValueTextSize(12f);
    dataSet.setValueTextColors(colors);
    dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
    dataSet.setValueLinePart1Length(0.4f);
    dataSet.setValueLinePart2Length(1.f);
    dataSet.setValueLinePart1OffsetPercentage(110.f);
    dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
    dataSet.setUsingSliceColorAsValueLineColor(true);

    PieData data = new PieData(dataSet);
    data.setValueFormatter(new PercentFormatter(pieChart));
    pieChart.setData(data);
  }
}
