// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): BarEntry, a bar at x with height y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
