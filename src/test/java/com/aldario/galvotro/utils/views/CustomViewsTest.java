/*
 * Checks two custom views on the main looper. TypeWriter reveals its text one character at a time
 * as the clock advances. AnimateLikeView builds its icon from likeColor and likeSize, falling back
 * to a dimension resource when it has no attributes.
 */
package com.aldario.galvotro.utils.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.aldario.galvotro.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void typeWriterShowsOneMoreCharacterPerDelay() {
        TypeWriter writer = new TypeWriter(app, null);
        // 100 ms per character, and the main looper's clock is advanced by hand below.
        writer.setCharacterDelay(100);
        writer.animateText("abc");
        // The two idles add up to 550 ms, enough for all three characters. The 250 ms check pins
        // that only the first has appeared by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals("a", writer.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("abc", writer.getText().toString());
    }

    @Test
    public void likeViewTakesItsIconColourAndSizeFromItsAttributes() {
        // The size is given in px, so the icon's width is exactly 20 whatever the screen density.
        AnimateLikeView likeView = new AnimateLikeView(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.likeColor, "#FF00FF00")
                .addAttribute(R.attr.likeSize, "20px")
                .build());
        ImageView icon = (ImageView) likeView.getChildAt(0);
        assertEquals(20, icon.getLayoutParams().width);
        // The colour filter is compared by colour and mode: green applied with SRC_ATOP.
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
        // The icon starts hidden.
        assertEquals(View.GONE, icon.getVisibility());

        // With no attributes, the width falls back to the likeSize dimension resource.
        AnimateLikeView plain = new AnimateLikeView(app, null);
        assertEquals(app.getResources().getDimensionPixelSize(R.dimen.likeSize),
                plain.getChildAt(0).getLayoutParams().width);
    }
}
