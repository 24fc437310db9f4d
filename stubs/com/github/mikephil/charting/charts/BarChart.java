// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): BarChart: bars from the axis minimum
// to each value, coloured by data set, with value labels and x-axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import java.util.Locale;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    /**
     * Draws no grid lines or y-axis labels and never reads the right axis, whereas
     * MPAndroidChart's BarChart draws labels and grid lines on both axes by default.
     */
    @Override
    protected void drawData(Canvas canvas, BarData data, float width, float height) {
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0;
        float minY = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : 0;
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
                if (axisLeft.getAxisMinimum() == null) {
                    minY = Math.min(minY, entry.getY());
                }
            }
        }
        if (minX > maxX || maxY <= minY) {
            return;
        }
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        float labelSpace = xAxis.isEnabled() ? xAxis.getTextSize() * scaled + 8 : 0;
        float top = labelSpace + 4;
        float bottom = height - (xAxis.isEnabled() && xAxis.getPosition() != XAxis.XAxisPosition.TOP ? labelSpace : 0);
        float slots = maxX - minX + (fitBars ? data.getBarWidth() : 1);
        float unit = width / slots;
        float offset = fitBars ? data.getBarWidth() / 2 : 0.5f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float center = (entry.getX() - minX + offset) * unit;
                float half = data.getBarWidth() * unit / 2;
                float y = bottom - (entry.getY() - minY) / (maxY - minY) * (bottom - top);
                paint.setColor(set.getColor(i));
                canvas.drawRect(center - half, y, center + half, bottom, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(set.getValueTextSize() * scaled);
                    canvas.drawText(String.format(Locale.US, "%.0f", entry.getY()), center, y - 4, paint);
                }
                if (xAxis.isEnabled()) {
                    paint.setColor(xAxis.getTextColor());
                    paint.setTextSize(xAxis.getTextSize() * scaled);
                    String label = xAxis.getValueFormatter() != null
                            ? xAxis.getValueFormatter().getFormattedValue(entry.getX())
                            : String.format(Locale.US, "%.0f", entry.getX());
                    float labelY = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top - 8 : height - 4;
                    canvas.drawText(label, center, labelY, paint);
                }
            }
        }
    }
}
