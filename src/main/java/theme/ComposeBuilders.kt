/*
 * Gives Java theme code plain static functions for Compose rounded shapes, Material palettes,
 * fonts, text styles and typography, each forwarding to the library builder. A null argument from
 * Java stands for the library default: the font weight falls back to normal, a missing family to
 * FontFamily.Default, and each missing typography style to the one the library builds for that
 * family.
 */
@file:JvmName("ComposeBuilders")

package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// The Compose builders that the theme classes written in Java use, under names Java can call: the
// library's own forms take Dp, Color and TextUnit (inline classes), or default arguments, and their
// JVM names (lightColors-2qZNXz8 and the like) cannot be written in Java. Dp arrives as its float,
// Color and TextUnit as their packed long.

@JvmName("roundedCornerShape")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/**
 * Only primary, primaryVariant and secondary are set; every other palette colour keeps the
 * library's light default.
 */
@JvmName("lightColors")
fun lightColors(primary: Color, primaryVariant: Color, secondary: Color): Colors =
    androidx.compose.material.lightColors(primary, primaryVariant, secondary)

/**
 * Takes the same three colours as lightColors, with the library's dark defaults for the rest of
 * the palette.
 */
@JvmName("darkColors")
fun darkColors(primary: Color, primaryVariant: Color, secondary: Color): Colors =
    androidx.compose.material.darkColors(primary, primaryVariant, secondary)

/** A font resource; a null weight is the normal weight. */
fun font(resId: Int, weight: FontWeight?): Font = Font(resId, weight ?: FontWeight.Normal)

@JvmName("textStyle")
fun textStyle(fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?): TextStyle =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)

fun textStyle(fontWeight: FontWeight?, fontFamily: FontFamily?): TextStyle =
    TextStyle(fontWeight = fontWeight, fontFamily = fontFamily)

/** A Material Typography; each null style (and a null family) keeps the library's default. */
fun typography(
    defaultFontFamily: FontFamily?, h1: TextStyle?, h2: TextStyle?, h3: TextStyle?, h4: TextStyle?,
    h5: TextStyle?, h6: TextStyle?, subtitle1: TextStyle?, subtitle2: TextStyle?, body1: TextStyle?,
    body2: TextStyle?, button: TextStyle?, caption: TextStyle?, overline: TextStyle?
): Typography {
    // base supplies the defaults. For example, typography(null, h1, null, ...) keeps the given h1
    // and takes h2 through overline from a Typography built with the default family.
    val base = Typography(defaultFontFamily ?: FontFamily.Default)
    return Typography(
        defaultFontFamily ?: FontFamily.Default, h1 ?: base.h1, h2 ?: base.h2, h3 ?: base.h3,
        h4 ?: base.h4, h5 ?: base.h5, h6 ?: base.h6, subtitle1 ?: base.subtitle1,
        subtitle2 ?: base.subtitle2, body1 ?: base.body1, body2 ?: base.body2,
        button ?: base.button, caption ?: base.caption, overline ?: base.overline
    )
}
