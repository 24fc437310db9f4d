// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): PieChart: one slice per entry, sized by
// its share of the total, with an optional hole and centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import java.util.Locale;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private int holeColor = Color.WHITE;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setRotationEnabled(boolean enabled) {
        // Only stored: nothing here rotates the chart, whereas MPAndroidChart's PieChart lets the
        // user spin it by dragging while this is on.
        rotationEnabled = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, PieData data, float width, float height) {
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        float radius = Math.min(width, height) / 2 - 4;
        if (radius <= 0) {
            return;
        }
        float cx = width / 2;
        float cy = height / 2;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = 360f * Math.abs(entry.getValue()) / total;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + set.getSliceSpace() / 2, Math.max(0, sweep - set.getSliceSpace()), true, paint);
            double middle = Math.toRadians(angle + sweep / 2);
            float labelRadius = drawHole ? radius * (1 + holeRadiusPercent / 100f) / 2 : radius * 0.6f;
            float lx = cx + (float) (Math.cos(middle) * labelRadius);
            float ly = cy + (float) (Math.sin(middle) * labelRadius);
            paint.setTextAlign(Paint.Align.CENTER);
            if (set.isDrawValuesEnabled() && sweep > 0) {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(set.getValueTextSize() * scaled);
                String value = usePercentValues
                        ? String.format(Locale.US, "%.1f %%", 100f * entry.getValue() / total)
                        : String.format(Locale.US, "%.1f", entry.getValue());
                canvas.drawText(value, lx, ly, paint);
                ly += paint.getTextSize();
            }
            if (drawEntryLabels && entry.getLabel() != null && sweep > 0) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(13 * scaled);
                canvas.drawText(entry.getLabel(), lx, ly, paint);
            }
            angle += sweep;
        }
        // Only the hole is drawn here, while MPAndroidChart's PieChart also draws a
        // half-transparent ring around the hole by default.
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        }
        if (centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(centerTextSize * scaled);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    protected int legendColors(DataSet<?> set) {
        return set.getEntryCount();
    }

    @Override
    protected String legendLabel(DataSet<?> set, int index) {
        return ((PieDataSet) set).getEntryForIndex(index).getLabel();
    }
}
