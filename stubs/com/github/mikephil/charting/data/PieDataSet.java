// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): PieDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** The gap between slices, in degrees here. */
    public void setSliceSpace(float degrees) {
        // Not clamped here; the library limits it to 0–20 dp.
        sliceSpace = degrees;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }
}
