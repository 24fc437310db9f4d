/*
 * Holds the app's colours as packed Compose colour values in static fields, each exposed through a
 * getter. AppTheme builds its dark and light sets from four of them.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

public final class ThemeColors {

   /**
    * Unlike the others this field is not final, yet no method here writes to it.
    */
   private static long colorDisabled = ColorKt.Color(0xFF94A3B8L);
   private static final long colorOnPrimary = ColorKt.Color(0xFFBB86FCL);
   private static final long colorSecondary = ColorKt.Color(0xFF6200EEL);
   private static final long colorPrimary = ColorKt.Color(0xFF3700B3L);
   private static final long colorBackground = ColorKt.Color(0xFF03DAC5L);
   private static final long colorSurface = ColorKt.Color(0xFF0F172AL);
   private static final long colorError = ColorKt.Color(0xFF1E293BL);
   private static final long colorAccent = ColorKt.Color(0xFFFFAB64L);
   /**
    * Built from the same argument as colorError, so both getters return equal values.
    */
   private static final long cardBackground = ColorKt.Color(0xFF1E293BL);

    /**
     * Background of the concept cards of My Concepts.
     */
    public static final long cardBackground() {
        return cardBackground;
    }

    public static final long getColorError() {
        return colorError;
    }

    public static final long getColorSurface() {
        return colorSurface;
    }

    public static final long getColorOnPrimary() {
        return colorOnPrimary;
    }

    public static final long getColorSecondary() {
        return colorSecondary;
    }

    public static final long getColorPrimary() {
        return colorPrimary;
    }

    public static final long getColorBackground() {
        return colorBackground;
    }

    public static final long getColorDisabled() {
        return colorDisabled;
    }
}
