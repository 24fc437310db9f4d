@file:JvmName("ComposeCalls")

package com.aldario.galvotro.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Colors
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

// The Compose calls that the screens written in Java (sign-in, onboarding) make, under names Java
// can call: the library's own forms take Dp, Color, TextUnit or TextAlign (inline classes), or
// default arguments, and their JVM names cannot be written in Java. Color and TextUnit arrive as
// their packed long, Dp as its float, TextAlign as its int.

/** A Text with the theme's style. */
@Composable
fun text(text: String) {
    Text(text)
}

@Composable
fun text(text: String, style: TextStyle) {
    Text(text, style = style)
}

@Composable
@JvmName("text")
fun text(text: String, color: Color, style: TextStyle) {
    Text(text, color = color, style = style)
}

@Composable
@JvmName("surface")
fun surface(modifier: Modifier, color: Color, content: @Composable () -> Unit) {
    Surface(modifier = modifier, color = color, content = content)
}

@Composable
fun horizontalPager(state: PagerState, modifier: Modifier, pageContent: @Composable PagerScope.(page: Int) -> Unit) {
    HorizontalPager(state = state, modifier = modifier, pageContent = pageContent)
}

@JvmName("background")
fun background(colors: Colors): Color = colors.background

@JvmName("withAlpha")
fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** A left-to-right gradient through the colours, each a packed Color. */
fun linearGradient(colors: LongArray): Brush = Brush.linearGradient(colors.map { Color(it.toULong()) })

@JvmName("center")
fun center(companion: TextAlign.Companion): TextAlign = companion.Center

@JvmName("textStyle")
fun textStyle(brush: Brush, fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily, textAlign: TextAlign): TextStyle =
    TextStyle(brush = brush, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = textAlign)

@JvmName("textStyle")
fun textStyle(
    brush: Brush, fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily, textAlign: TextAlign, lineHeight: TextUnit
): TextStyle = TextStyle(
    brush = brush, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = textAlign,
    lineHeight = lineHeight
)

@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
    modifier.padding(start = start, top = top, end = end, bottom = bottom)

/** Updater.set of a layout node (a ComposeUiNode): the value is applied when the node is new or the value changed. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/** Runs a modifier materializer (LayoutKt.modifierMaterializerOf) on the node being emitted. */
fun <T> materialize(materializer: (SkippableUpdater<T>, Composer, Int) -> Unit, composer: Composer, changed: Int) {
    materializer(SkippableUpdater(composer), composer, changed)
}


/** A route of the graph whose screen is the content. */
fun composable(builder: NavGraphBuilder, route: String, content: @Composable (NavBackStackEntry) -> Unit) {
    builder.composable(route) { content(it) }
}

/** A Text with a modifier, colour, size, font family and alignment. */
@Composable
@JvmName("text")
fun text(text: String, modifier: Modifier, color: Color, fontSize: TextUnit, fontFamily: FontFamily?, textAlign: TextAlign) {
    Text(text, modifier, color = color, fontSize = fontSize, fontFamily = fontFamily, textAlign = textAlign)
}
