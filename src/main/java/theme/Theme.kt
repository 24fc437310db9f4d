/*
 * Reads the app palette, fonts, typography and shapes from the Java theme classes and exposes them
 * as Kotlin values and composable wrappers. Colours from ThemeColors arrive as packed longs and
 * pass through color(). The top-level values are computed once, when this file's class is first
 * loaded. ApplyTheme and LiveChatTheme both wrap content in MaterialTheme: the first with the app
 * palette, the second with fixed chat colours and the jost font.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.aldario.galvotro.R

// The theme as Kotlin screens use it: ApplyTheme with the palette, typography and shapes of
// AppTheme, and the colours and fonts of the screens that take theirs from here.

private fun color(packed: Long) = Color(packed.toULong())

/**
 * Read once at class load, so a later change in ThemeColors does not reach these three values.
 */
val colorPrimary: Color = color(ThemeColors.getColorPrimary())
val colorSurface: Color = color(ThemeColors.getColorSurface())
val colorDisabled: Color = color(ThemeColors.getColorDisabled())

/** Accent shown until a course image gives its own dominant colour. */
val ACCENT: Color = Color(0xFFFFAB64)
/**
 * Holds the same value as ScreenBackground below.
 */
val PageBackground: Color = Color(0xFF0F172A)
val ScreenBackground: Color = Color(0xFF0F172A)
val CardBackground: Color = color(ThemeColors.cardBackground())
val dialogBackgroundColor: Color = Color(0xFF1E293B)

val poppinsFamily: FontFamily = ThemeTypography.getPoppinsFamily()
val appFontFamily: FontFamily = poppinsFamily
val appTypography: Typography = Typography(defaultFontFamily = appFontFamily)
val jost: FontFamily = FontFamily(Font(R.font.jost))

object AppFont {
    val poppinsFont: FontFamily = poppinsFamily
}

object AppFonts {
    @JvmStatic
    val fontFamily: FontFamily = poppinsFamily
}

object Fonts {
    fun fontFamily(): FontFamily = appFontFamily
}

@Composable
fun ApplyTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colors = if (darkTheme) {
            // Dark mode takes ThemeColors' onPrimary value as its primary colour, while light mode
            // takes its secondary value. Both use colorPrimary as the variant and the background
            // colour as secondary.
            darkColors(color(ThemeColors.getColorOnPrimary()), colorPrimary, color(ThemeColors.getColorBackground()))
        } else {
            lightColors(color(ThemeColors.getColorSecondary()), colorPrimary, color(ThemeColors.getColorBackground()))
        },
        typography = ThemeTypography.getTypography(),
        shapes = ThemeShapes.getShapes(),
        content = content
    )
}

// Live support chat: light and dark variants.

val ErrorColor: Color = Color(0xFFE53935)
val InactiveColor: Color = Color(0xFF94A3B8)
val SendButtonColor: Color = Color(0xFF3949AB)

/**
 * Each chat colour picks one value per mode; sentTextColor and sentMetaColor return the same value
 * in both modes.
 */
fun sentBubbleColor(isDark: Boolean): Color = if (isDark) Color(0xFF3949AB) else Color(0xFF5C6BC0)
fun sentTextColor(isDark: Boolean): Color = Color.White
fun sentMetaColor(isDark: Boolean): Color = Color(0xB3FFFFFF)
fun receivedBubbleColor(isDark: Boolean): Color = if (isDark) Color(0xFF1E293B) else Color(0xFFE2E8F0)
fun receivedTextColor(isDark: Boolean): Color = if (isDark) Color.White else Color(0xFF0F172A)
fun receivedMetaColor(isDark: Boolean): Color = if (isDark) Color(0xFF94A3B8) else Color(0xFF64748B)
fun inputBackgroundColor(isDark: Boolean): Color = if (isDark) Color(0xFF1E293B) else Color(0xFFF1F5F9)
fun inputTextColor(isDark: Boolean): Color = if (isDark) Color.White else Color(0xFF0F172A)
fun chatBarColor(isDark: Boolean): Color = if (isDark) Color(0xFF0F172A) else Color.White
fun topBarColor(showTopBanner: Boolean): Color = if (showTopBanner) Color(0xFF3949AB) else Color(0xFF0F172A)

@Composable
fun LiveChatTheme(isDarkMode: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(
        colors = if (isDarkMode) {
            // Both modes pass the same three colours; only the library defaults for the rest of
            // the palette differ.
            darkColors(SendButtonColor, Color(0xFF283593), ACCENT)
        } else {
            lightColors(SendButtonColor, Color(0xFF283593), ACCENT)
        },
        typography = Typography(defaultFontFamily = jost),
        content = content
    )
}
