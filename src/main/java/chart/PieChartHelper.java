/*
 * Wraps one PieChart: call setup once for styling, fitToDisplay to size it, and setData for each
 * result, which replaces the data and redraws with an animation.
 */
package chart;

import android.graphics.Color;
import android.graphics.Point;
import android.view.Display;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The result pie of the challenge, game and exam screens: correct against wrong answers.
 */
public class PieChartHelper {
    private final PieChart chart;

    public PieChartHelper(PieChart chart) {
        this.chart = chart;
    }

    /** A ring with percentages and labels; no description, legend or touch. */
    public void setup() {
        // Slices are labelled by share of the total: 3 correct and 1 wrong show as 75 and 25
        // percent.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setDrawHoleEnabled(true);
        // The hole is 45 percent of the pie's radius, leaving the coloured ring around it.
        chart.setHoleRadius(45f);
        chart.setTouchEnabled(false);
        chart.setEntryLabelColor(Color.WHITE);
    }

    /** Makes the chart a square half as wide as the display. */
    public void fitToDisplay(Display display) {
        Point size = new Point();
        display.getSize(size);
        // Needs existing layout params; a chart that has none returns null here and the next line
        // throws.
        ViewGroup.LayoutParams params = chart.getLayoutParams();
        // Integer division: a 1081-pixel-wide display gives a 540 by 540 chart.
        params.width = size.x / 2;
        params.height = size.x / 2;
        chart.setLayoutParams(params);
    }

    /** Green for the correct answers, red for the wrong ones. */
    public void setData(int correct, int wrong) {
        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(correct, "Correct"));
        entries.add(new PieEntry(wrong, "Wrong"));
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(Color.rgb(76, 175, 80), Color.rgb(229, 57, 53));
        dataSet.setValueTextColor(Color.WHITE);
        dataSet.setValueTextSize(12f);
        chart.setData(new PieData(dataSet));
        // Animates over 1000 ms on every setData call.
        chart.animateY(1000);
    }
}
