/*
 * Fills a given BarChart with three counts and styles it in one call; nothing is kept between
 * calls.
 */
package chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The bar chart of the end-of-module pop-up: how many answers came at the first try, at the
 * second try and later.
 */
public class BarChartHelper {
    /** Three bars, labelled under the x axis; no description, legend or touch. */
    public void setupChart(BarChart chart, int first, int second, int later, Context context) {
        // x positions 0, 1 and 2 are the indexes IndexAxisValueFormatter looks up, so the bar at x
        // 1 gets the label "2nd try".
        List<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0f, first));
        entries.add(new BarEntry(1f, second));
        entries.add(new BarEntry(2f, later));
        BarDataSet dataSet = new BarDataSet(entries, "");
        // Colours apply in entry order: the first to the first-try bar, the third to the later
        // bar.
        dataSet.setColors(Color.rgb(76, 175, 80), Color.rgb(255, 193, 7), Color.rgb(229, 57, 53));
        dataSet.setValueTextSize(12f);
        BarData data = new BarData(dataSet);
        // Bars sit 1 apart on x, so width 0.6 leaves a 0.4 gap between neighbours.
        data.setBarWidth(0.6f);
        chart.setData(data);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setTouchEnabled(false);
        // Pads the x range so the two end bars show whole.
        chart.setFitBars(true);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(new String[]{"1st try", "2nd try", "Later"}));
        chart.animateY(1000);
    }
}
