/*
 * Checks that the layout fires its galaxy-selection callback only for a short tap that lands
 * inside the clickable area view. Each touch is a down and an up 10 ms apart, sent through
 * dispatchTouchEvent. The one-element array lets the Java lambda count how many times the callback
 * runs.
 */
package com.aldario.galvotro.ui.custom;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickableMotionLayoutTest {

    @Test
    public void onlyShortTapsInsideTheAreaSelectTheGalaxy() {
        ClickableMotionLayout layout = new ClickableMotionLayout(ApplicationProvider.getApplicationContext(), null);
        View area = new View(layout.getContext());
        layout.addView(area);
        // No layout pass runs, so the area is placed by hand at 100 to 600 on both axes, and the
        // touch coordinates use that frame.
        area.layout(100, 100, 600, 600);
        int[] selected = {0};

        layout.setClickableArea(area);
        touch(layout, 300, 300, 310, 320);  // no listener yet: the tap is dropped, not thrown
        layout.setOnSelectGalaxy(() -> {
            selected[0]++;
            // The callback is a Kotlin function type returning Unit, so from Java it must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        touch(layout, 300, 300, 310, 320);  // tap
        touch(layout, 150, 300, 550, 300);  // drag of 400px
        touch(layout, 50, 50, 55, 55);      // outside the area
        assertEquals(1, selected[0]);
    }

    private static void touch(ClickableMotionLayout layout, float x0, float y0, float x1, float y1) {
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
