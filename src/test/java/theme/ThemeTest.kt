/*
 * Renders AppTheme.ApplyTheme and app.theme.AppTheme.ComposeAppTheme, each once dark and once
 * light within one composition, and captures the MaterialTheme values their content sees. The
 * themes are called directly with a composer and two int arguments, so the content lambda is
 * passed in its compiled Function2 form. The captured values are read only after waitForIdle. The
 * second test also maps the playground font family back to font resource names.
 */
package theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.ResourceFont
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @get:Rule
    val compose = createComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun appThemePicksThePaletteByDarkModeAndSetsPoppinsAndCorners() {
        // Keyed by the dark flag; getValue below fails if either call never ran its content.
        val seen = mutableMapOf<Boolean, Triple<Colors, Typography, Shapes>>()
        compose.setContent {
            for (dark in listOf(true, false)) {
                // A composable lambda is compiled to a Function2 taking the composer and an int,
                // which the cast in the call relies on.
                val content: @Composable () -> Unit = {
                    seen[dark] = Triple(MaterialTheme.colors, MaterialTheme.typography, MaterialTheme.shapes)
                }
                // The theme written in Java, called as Compose calls it: content is a Function2.
                AppTheme.ApplyTheme(dark, content as Function2<Composer, Int, Unit>, currentComposer, 0, 0)
            }
        }
        compose.waitForIdle()
        // Typography and shapes are checked from the dark call only.
        val (darkColors, typography, shapes) = seen.getValue(true)
        val lightColors = seen.getValue(false).first
        assertFalse(darkColors.isLight)
        // These two colors are the primary colors of Material's darkColors and lightColors
        // defaults.
        assertEquals(Color(0xFFBB86FC), darkColors.primary)
        assertTrue(lightColors.isLight)
        assertEquals(Color(0xFF6200EE), lightColors.primary)
        assertEquals(ThemeTypography.getPoppinsFamily(), typography.h1.fontFamily)
        assertEquals(roundedCornerShape(4.dp), shapes.small)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun playgroundThemePicksThePaletteByDarkModeAndUsesTheAppsFourFonts() {
        // A list rather than a map: the dark call is expected to add first, so index 0 is read as
        // dark and index 1 as light.
        val seen = mutableListOf<Colors>()
        // Each call overwrites it, so the body1 checked below comes from whichever call ran last.
        var body1: androidx.compose.ui.text.TextStyle? = null
        compose.setContent {
            for (dark in listOf(true, false)) {
                val content: @Composable () -> Unit = {
                    seen += MaterialTheme.colors
                    body1 = MaterialTheme.typography.body1
                }
                app.theme.AppTheme.ComposeAppTheme(dark, content as Function2<Composer, Int, Unit>, currentComposer, 0, 0)
            }
        }
        compose.waitForIdle()
        assertEquals(listOf(Color(0xFFBB86FC), Color(0xFF6200EE)), seen.map { it.primary })
        assertEquals(listOf(false, true), seen.map { it.isLight })
        assertEquals(16.sp, body1!!.fontSize)

        val res = ApplicationProvider.getApplicationContext<Context>().resources
        // The family must be a list of resource fonts. Each id is turned into its full resource
        // name and cut after the colon, leaving for example font/poppinsregular. The comparison is
        // order-sensitive, so the fonts must come in regular, medium, semibold, bold order.
        val fonts = (app.theme.AppTypography.getFontFamily() as FontListFontFamily).fonts
            .map { res.getResourceName((it as ResourceFont).resId).substringAfter(':') }
        assertEquals(listOf("font/poppinsregular", "font/poppinsmedium", "font/poppinssemibold", "font/poppinsbold"), fonts)
    }
}
