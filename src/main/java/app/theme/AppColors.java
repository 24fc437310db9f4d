/*
 * Builds four Compose colours once at class load from ARGB long values. It keeps them as raw
 * longs, the JVM form of Compose's Color value class, and AppTheme reads all four when building
 * its two palettes.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class AppColors {
    private static final long primaryColor = ColorKt.Color(4290479868L);
    private static final long secondaryColor = ColorKt.Color(4284612846L);
    private static final long backgroundColor = ColorKt.Color(4279767591L);
    private static final long surfaceColor = ColorKt.Color(4278442693L);

    public static final long getPrimaryColor() {
        return primaryColor;
    }

    public static final long getSecondaryColor() {
        return secondaryColor;
    }

    public static final long getBackgroundColor() {
        return backgroundColor;
    }

    public static final long getSurfaceColor() {
        return surfaceColor;
    }
}
