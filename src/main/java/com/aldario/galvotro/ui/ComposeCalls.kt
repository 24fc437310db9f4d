/*
 * Puts thin wrappers over Compose material, foundation, Coil and Navigation calls into one static
 * class, ComposeCalls, so Java screens can call ComposeCalls.text(...) and the like. Each wrapper
 * forwards to one library call and leaves every parameter it does not name at the library default.
 * The modifier helpers each return a new Modifier for the next helper to chain on. textStyle and
 * spanStyle build values that the text and clickableText wrappers take. composable registers
 * routes on the NavGraphBuilder that navHost's builder receives, and set and materialize act on
 * the Composer of a node while it is being emitted.
 */
@file:JvmName("ComposeCalls")

package com.aldario.galvotro.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

// The Compose calls that the screens written in Java (sign-in, onboarding) make, under names Java
// can call: the library's own forms take Dp, Color, TextUnit or TextAlign (inline classes), or
// default arguments, and their JVM names cannot be written in Java. Color and TextUnit arrive as
// their packed long, Dp as its float, TextAlign as its int.

/** A Text with the theme's style. */
@Composable
fun text(text: String) {
    // There is no modifier, colour or size here: everything comes from LocalTextStyle and the
    // current content colour.
    Text(text)
}

@Composable
fun text(text: String, style: TextStyle) {
    // The style's colour and size apply; where the style leaves them unspecified, the content
    // colour and the defaults fill in.
    Text(text, style = style)
}

@Composable
@JvmName("text")
fun text(text: String, color: Color, style: TextStyle) {
    // An explicit colour wins over the style's colour; Color.Unspecified lets the style's colour,
    // or else the content colour, show.
    Text(text, color = color, style = style)
}

@Composable
@JvmName("surface")
fun surface(modifier: Modifier, color: Color, content: @Composable () -> Unit) {
    // The shape stays rectangular, and contentColor is contentColorFor(color): the matching
    // on-colour when color is a theme colour, otherwise the current content colour.
    Surface(modifier = modifier, color = color, content = content)
}

@Composable
fun horizontalPager(state: PagerState, modifier: Modifier, pageContent: @Composable PagerScope.(page: Int) -> Unit) {
    // pageContent draws each page from its index; how many pages there are and which one shows
    // live in state.
    HorizontalPager(state = state, modifier = modifier, pageContent = pageContent)
}

/**
 * Returns the palette's background colour, so Java can read it from MaterialTheme.colors.
 */
@JvmName("background")
fun background(colors: Colors): Color = colors.background

/**
 * copy keeps red, green and blue; for example, white with alpha 0.5f is half-transparent white.
 */
@JvmName("withAlpha")
fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** A left-to-right gradient through the colours, each a packed Color. */
fun linearGradient(colors: LongArray): Brush = Brush.linearGradient(colors.map { Color(it.toULong()) })

/**
 * Gives Java TextAlign.Center through the companion it can reach.
 */
@JvmName("center")
fun center(companion: TextAlign.Companion): TextAlign = companion.Center

/**
 * The brush, for example one from linearGradient, fills the glyphs, so this style has no solid
 * colour.
 */
@JvmName("textStyle")
fun textStyle(brush: Brush, fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily, textAlign: TextAlign): TextStyle =
    TextStyle(brush = brush, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = textAlign)

/**
 * lineHeight in sp spaces the baselines apart regardless of the font; TextUnit.Unspecified keeps
 * the font's own spacing.
 */
@JvmName("textStyle")
fun textStyle(
    brush: Brush, fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily, textAlign: TextAlign, lineHeight: TextUnit
): TextStyle = TextStyle(
    brush = brush, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = textAlign,
    lineHeight = lineHeight
)

/**
 * Sets both width and height; for example, 24f from Java gives a 24.dp by 24.dp box.
 */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * Sets only the width; the height still comes from the content or the constraints.
 */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/**
 * start and end follow the layout direction, so in right-to-left layouts start is the right side.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
    modifier.padding(start = start, top = top, end = end, bottom = bottom)

/** Updater.set of a layout node (a ComposeUiNode): the value is applied when the node is new or the value changed. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    // T is the node type, chosen by the caller, that block receives as its receiver.
    Updater<T>(composer).set(value, block)
}

/** Runs a modifier materializer (LayoutKt.modifierMaterializerOf) on the node being emitted. */
fun <T> materialize(materializer: (SkippableUpdater<T>, Composer, Int) -> Unit, composer: Composer, changed: Int) {
    // changed passes the caller's change flags through to the materializer unaltered.
    materializer(SkippableUpdater(composer), composer, changed)
}

/** A route of the graph whose screen is the content. */
fun composable(builder: NavGraphBuilder, route: String, content: @Composable (NavBackStackEntry) -> Unit) {
    // The lambda only forwards the back-stack entry; route is the string that navHost and navigate
    // calls match.
    builder.composable(route) { content(it) }
}

// Used by the slide, sub-slide and challenge screens and their EditorJS blocks.

@Composable
@JvmName("text")
fun text(text: String, modifier: Modifier, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?) {
    // A null fontWeight or fontFamily leaves the style's value, while the explicit colour and size
    // override LocalTextStyle.
    Text(text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
}

@Composable
fun text(text: AnnotatedString, modifier: Modifier) {
    // Spans inside the annotated string override the theme style over their ranges.
    Text(text, modifier)
}

/**
 * Unlike the brush overloads above, this style has a solid colour and leaves weight, alignment and
 * line height unset.
 */
@JvmName("textStyle")
fun textStyle(color: Color, fontSize: TextUnit, fontFamily: FontFamily?): TextStyle =
    TextStyle(color = color, fontSize = fontSize, fontFamily = fontFamily)

/**
 * No JvmName is needed here because neither parameter is an inline class; a null platformStyle
 * keeps the platform default.
 */
fun textStyle(fontFamily: FontFamily?, platformStyle: PlatformTextStyle?): TextStyle =
    TextStyle(fontFamily = fontFamily, platformStyle = platformStyle)

/**
 * Puts the same gap on all four sides; for example, 16f pads 16.dp everywhere.
 */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/**
 * horizontal pads start and end, and vertical pads top and bottom.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
    modifier.padding(horizontal = horizontal, vertical = vertical)

/**
 * Applies only when the incoming constraints set no minimum; a parent's own minimum still wins.
 */
@JvmName("defaultMinSize")
fun defaultMinSize(modifier: Modifier, minWidth: Dp, minHeight: Dp): Modifier = modifier.defaultMinSize(minWidth, minHeight)

/**
 * Fills the shape behind the content but does not clip the content to it.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/**
 * Puts a fixed gap only between neighbours, none before the first or after the last child; for
 * example, three children with 8f leave two 8.dp gaps.
 */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/** A Surface in the theme's surface colour, clipped to the shape. */
@Composable
fun surface(modifier: Modifier, shape: Shape, content: @Composable () -> Unit) {
    // Elevation stays 0, and the content colour follows contentColorFor on the surface colour.
    Surface(modifier = modifier, shape = shape, content = content)
}

@Composable
fun circularProgressIndicator(modifier: Modifier) {
    // Indeterminate: with no progress value it spins until it is removed.
    CircularProgressIndicator(modifier)
}

/** Coil's SubcomposeAsyncImage with its loading and error slots. */
@Composable
fun subcomposeAsyncImage(
    model: Any?, contentDescription: String?, modifier: Modifier,
    loading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit,
    error: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit,
    contentScale: ContentScale
) {
    // loading shows while the request is in flight and error once it fails; a success draws the
    // image, scaled by contentScale.
    SubcomposeAsyncImage(model, contentDescription, modifier, loading = loading, error = error, contentScale = contentScale)
}

/** A Text of the given colour and size; a null weight or style is the theme's. */
@Composable
@JvmName("text")
fun text(text: String, modifier: Modifier, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, style: TextStyle?) {
    // A null style means LocalTextStyle.current, the value Text uses by default, so passing null
    // matches leaving style out.
    Text(text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, style = style ?: LocalTextStyle.current)
}

/**
 * Fills the full bounds with a rectangle of the colour.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color): Modifier = modifier.background(color)

/** A Text of the given colour, size, font and alignment; a null weight, font or style is the theme's. */
@Composable
@JvmName("text")
fun text(
    text: String, modifier: Modifier, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?,
    textAlign: TextAlign, style: TextStyle?
) {
    // Like the overload above, with a font family and a non-null alignment added; the explicit
    // values override the style's.
    Text(
        text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily,
        textAlign = textAlign, style = style ?: LocalTextStyle.current
    )
}

@Composable
@JvmName("surface")
fun surface(modifier: Modifier, shape: Shape, color: Color, elevation: Dp, content: @Composable () -> Unit) {
    // Elevation draws a shadow and, under a dark Material theme, lightens the colour with an
    // overlay when it is the theme's surface colour.
    Surface(modifier = modifier, shape = shape, color = color, elevation = elevation, content = content)
}

/** A Text with these settings; a null weight, family, alignment or style keeps the default. */
@Composable
@JvmName("text")
fun text(
    text: String, modifier: Modifier, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?,
    textAlign: TextAlign?, style: TextStyle?
) {
    // textAlign is a nullable inline class, so it arrives boxed as an object rather than an int,
    // which keeps this overload apart from the one above for Java.
    Text(
        text, modifier, color, fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = textAlign,
        style = style ?: LocalTextStyle.current
    )
}

/**
 * Returned as TextAlign?, so Java gets the boxed object that the nullable-alignment text overload
 * expects.
 */
@JvmName("centerAlign")
fun centerAlign(): TextAlign? = TextAlign.Center

/** A text style with the font family, the platform's font padding on or off. */
@JvmName("textStyle")
fun textStyle(fontFamily: FontFamily?, includeFontPadding: Boolean): TextStyle =
    TextStyle(fontFamily = fontFamily, platformStyle = PlatformTextStyle(includeFontPadding))

/**
 * The click is enabled and shows the theme's default indication on press.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** A colour filter that sets the saturation (0: grey). */
fun saturation(saturation: Float): ColorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(saturation) })

@Composable
@JvmName("card")
fun card(modifier: Modifier, shape: Shape, content: @Composable () -> Unit) {
    // The surface colour and a 1.dp elevation come from Card's defaults.
    Card(modifier, shape, content = content)
}

/** A Text with the theme's style, laid out by the modifier. */
@Composable
fun text(text: String, modifier: Modifier) {
    Text(text, modifier = modifier)
}

/** An Icon of the vector in the content colour. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?) {
    Icon(imageVector, contentDescription)
}

/** A Text with a modifier, colour, size, font family and alignment. */
@Composable
@JvmName("text")
fun text(text: String, modifier: Modifier, color: Color, fontSize: TextUnit, fontFamily: FontFamily?, textAlign: TextAlign) {
    // There is no weight parameter, so the weight is the style's.
    Text(text, modifier, color = color, fontSize = fontSize, fontFamily = fontFamily, textAlign = textAlign)
}

/** An Icon of the vector in the given tint. */
@Composable
@JvmName("icon")
fun icon(imageVector: ImageVector, contentDescription: String?, tint: Color) {
    // Color.Unspecified, from unspecifiedColor, draws the vector untinted in its own colours.
    Icon(imageVector, contentDescription, tint = tint)
}

/** A Divider with the theme's colour and thickness. */
@Composable
fun divider() {
    androidx.compose.material.Divider()
}

/** An Icon of the painter, tinted with the current content colour. */
@Composable
fun icon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier) {
    // Without a size in the modifier, the icon takes the painter's intrinsic size, or 24.dp if the
    // painter has none.
    Icon(painter, contentDescription, modifier)
}

/** A Text of the given size cut to maxLines lines, ending in an ellipsis when it is longer. */
@Composable
@JvmName("ellipsizedText")
fun ellipsizedText(text: String, fontSize: TextUnit, maxLines: Int) {
    // maxLines must be at least 1, since Compose rejects a smaller value.
    Text(text, fontSize = fontSize, maxLines = maxLines, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
}

/** Color.Unspecified, for Java callers. */
@JvmName("unspecifiedColor")
fun unspecifiedColor(): Color = Color.Unspecified

/** A Scaffold with a bottom bar, the other slots left at their defaults. */
@Composable
fun scaffold(
    modifier: Modifier,
    scaffoldState: androidx.compose.material.ScaffoldState,
    bottomBar: @Composable () -> Unit,
    content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit
) {
    // content gets the PaddingValues to apply so it is not drawn under the bottom bar.
    androidx.compose.material.Scaffold(modifier = modifier, scaffoldState = scaffoldState, bottomBar = bottomBar, content = content)
}

/** A BottomNavigation of the given colours with the default elevation. */
@Composable
@JvmName("bottomNavigation")
fun bottomNavigation(backgroundColor: Color, contentColor: Color, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    // content runs in a RowScope; that scope is what bottomNavigationItem needs to be passed.
    androidx.compose.material.BottomNavigation(backgroundColor = backgroundColor, contentColor = contentColor, content = content)
}

/** A BottomNavigationItem in the bar's row, enabled, with the given selected and unselected colours. */
@Composable
@JvmName("bottomNavigationItem")
fun bottomNavigationItem(
    scope: androidx.compose.foundation.layout.RowScope,
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    label: @Composable () -> Unit,
    alwaysShowLabel: Boolean,
    selectedContentColor: Color,
    unselectedContentColor: Color
) {
    // BottomNavigationItem is an extension on RowScope, which Java cannot supply as a receiver;
    // with makes the passed scope the receiver.
    with(scope) {
        BottomNavigationItem(
            selected = selected, onClick = onClick, icon = icon, label = label, alwaysShowLabel = alwaysShowLabel,
            selectedContentColor = selectedContentColor, unselectedContentColor = unselectedContentColor
        )
    }
}

/** A composable destination with its arguments. */
fun composable(builder: NavGraphBuilder, route: String, arguments: List<androidx.navigation.NamedNavArgument>, content: @Composable (NavBackStackEntry) -> Unit) {
    // arguments declare the route's placeholders, such as "{id}", whose values content reads from
    // the back-stack entry.
    builder.composable(route, arguments) { content(it) }
}

/** A NavHost on the controller, starting at the given route. */
@Composable
fun navHost(navController: androidx.navigation.NavHostController, startDestination: String, modifier: Modifier, builder: NavGraphBuilder.() -> Unit) {
    // startDestination must be one of the routes that builder registers through composable.
    androidx.navigation.compose.NavHost(navController, startDestination, modifier, builder = builder)
}

@Composable
@JvmName("card")
fun card(modifier: Modifier, shape: Shape, backgroundColor: Color, content: @Composable () -> Unit) {
    // backgroundColor replaces the surface colour, and the content colour follows contentColorFor
    // on it.
    Card(modifier, shape, backgroundColor, content = content)
}

/** A vertical grid of columns at least minSize wide, padded and spaced by the given sizes. */
@Composable
@JvmName("lazyVerticalGrid")
fun lazyVerticalGrid(
    minSize: Dp, modifier: Modifier, contentPadding: Dp, verticalSpacing: Dp, horizontalSpacing: Dp, content: LazyGridScope.() -> Unit
) {
    // Adaptive fits (width + spacing) / (minSize + spacing) columns, at least one, and shares out
    // the leftover width; for example, 344dp inside the padding with minSize 100f and spacing 8f
    // gives (344 + 8) / 108 = 3 columns. contentPadding pads all four sides alike.
    LazyVerticalGrid(
        GridCells.Adaptive(minSize), modifier, contentPadding = PaddingValues(contentPadding),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing), horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        content = content
    )
}

/** An image loaded by Coil from the model (a URL). */
@Composable
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier) {
    // No placeholder is set, so nothing is drawn while the image loads or after it fails.
    AsyncImage(model, contentDescription, modifier)
}

/** A span style with the given weight, italic when [italic], and the given decoration (Java cannot call SpanStyle's constructor: Color/TextUnit). */
fun spanStyle(fontWeight: FontWeight?, italic: Boolean, textDecoration: androidx.compose.ui.text.style.TextDecoration?): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(
        fontWeight = fontWeight,
        fontStyle = if (italic) androidx.compose.ui.text.font.FontStyle.Italic else null,
        textDecoration = textDecoration
    )

/** ClickableText for Java (its JVM name is mangled: TextOverflow); overflow is TextOverflow's value (1 clip, 2 ellipsis, 3 visible). */
@Composable
fun clickableText(
    text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier, style: TextStyle, softWrap: Boolean, overflow: Int, maxLines: Int,
    onTextLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit, onClick: (Int) -> Unit
) {
    // Any other value, 0 or a negative number included, falls back to Clip.
    val textOverflow = when (overflow) {
        2 -> androidx.compose.ui.text.style.TextOverflow.Ellipsis
        3 -> androidx.compose.ui.text.style.TextOverflow.Visible
        else -> androidx.compose.ui.text.style.TextOverflow.Clip
    }
    // Unlike Text, the click reports the character offset under the touch to onClick.
    @Suppress("DEPRECATION")
    androidx.compose.foundation.text.ClickableText(text, modifier, style, softWrap, textOverflow, maxLines, onTextLayout, onClick)
}

/** A text style of the given size, weight, font and line height. */
@JvmName("textStyle")
fun textStyle(fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: TextUnit): TextStyle =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = lineHeight)
