// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): Legend, the colour key under a chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
