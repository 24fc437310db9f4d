// Stand-in for Material Date Range Picker (com.borax12.materialdaterangepicker:library, JitPack only): RadialPickerLayout,
// here a frame holding the platform TimePicker for one end of the range.
package com.borax12.materialdaterangepicker.time;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TimePicker;

public class RadialPickerLayout extends FrameLayout {
    final TimePicker picker;

    public RadialPickerLayout(Context context) {
        super(context);
        picker = new TimePicker(context);
        addView(picker);
    }

    public int getHours() {
        return picker.getHour();
    }

    public int getMinutes() {
        return picker.getMinute();
    }
}
