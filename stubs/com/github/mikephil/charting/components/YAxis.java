// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private Float axisMinimum;

    /** The value at the bottom of the chart; by default the smaller of 0 and the lowest value. */
    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /**
     * Null until set here; the library computes a minimum.
     */
    public Float getAxisMinimum() {
        return axisMinimum;
    }
}
