// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): Chart, a view that draws its data
// with a caption and a legend; animations end at once.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        // Only stored: this view handles no touch at all, whereas MPAndroidChart uses the flag to
        // turn its tap highlighting and its drag and zoom gestures on or off.
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** Draws the data in the area above the legend and caption. */
    protected abstract void drawData(Canvas canvas, T data, float width, float height);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        if (data == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, width / 2, height / 2, paint);
            return;
        }
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        float bottom = height;
        if (description.isEnabled()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize() * scaled);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), width - 4, bottom - 4, paint);
            bottom -= paint.getTextSize() + 8;
        }
        if (legend.isEnabled()) {
            paint.setTextSize(legend.getTextSize() * scaled);
            paint.setTextAlign(Paint.Align.LEFT);
            float x = 4;
            float box = paint.getTextSize();
            for (DataSet<?> set : data.getDataSets()) {
                for (int i = 0; i < legendColors(set); i++) {
                    paint.setColor(set.getColor(i));
                    canvas.drawRect(x, bottom - box - 4, x + box, bottom - 4, paint);
                    x += box + 4;
                    String label = legendLabel(set, i);
                    if (label != null) {
                        paint.setColor(legend.getTextColor());
                        canvas.drawText(label, x, bottom - 4, paint);
                        x += paint.measureText(label) + 12;
                    }
                }
            }
            bottom -= box + 12;
        }
        drawData(canvas, data, width, bottom);
    }

    /** How many colour keys a data set shows in the legend. */
    protected int legendColors(DataSet<?> set) {
        return 1;
    }

    protected String legendLabel(DataSet<?> set, int index) {
        return set.getLabel();
    }
}
