/*
 * Gives Java code plain static calls into Compose. Each function takes ordinary floats, ints and
 * objects, builds the unit or colour value the library expects, and calls the library form. The
 * file-level JvmName puts them all on one class, ChatJavaCompose. The @Composable functions must
 * still be called from inside a composition.
 */
@file:JvmName("ChatJavaCompose")

package com.aldario.galvotro.ui.livechat.ui

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.SendButtonColor

// The Compose calls of the chat screen's Java lambdas (ChatComposableSingletons) under names Java
// can call: the library's own forms take Dp, Color or TextUnit (inline classes), so their JVM names
// (padding-3ABfNKs, Text--4IGK_g and the like) cannot be written in Java. Dp arrives as its float,
// Color as its packed long.

@JvmName("padding")
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/**
 * Sets width and height to the same value, so 24f gives a 24.dp square.
 */
@JvmName("size")
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

@JvmName("height")
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

@JvmName("darkGray")
fun darkGray(): Color = Color.DarkGray

@JvmName("lightGray")
fun lightGray(): Color = Color.LightGray

@JvmName("sendButtonColor")
fun sendButtonColor(): Color = SendButtonColor

/**
 * Keeps red, green and blue and replaces only alpha; 0.5f turns opaque DarkGray into
 * half-transparent DarkGray.
 */
@JvmName("withAlpha")
fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** Sets a property of the node being emitted the way the Layout composable does (Updater.set). */
fun <N, T> set(composer: Composer, value: T, block: N.(T) -> Unit) {
    // While the node is first being inserted, the value is always written. Later it is written
    // only when it differs from the value remembered in this slot, so an unchanged value skips the
    // block.
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        // apply queues the block against the current node, so it runs when the composer applies
        // its changes rather than at this point.
        composer.apply(value, block)
    }
}

@Composable
fun text(text: String) {
    Text(text)
}

/** Text in the theme's secondary colour at the given size, weight and family. */
@Composable
fun text(text: String, fontSize: Int, fontWeight: FontWeight?, fontFamily: FontFamily?) {
    // The Int becomes sp, so 14 gives 14.sp, which scales with the user's font size. A null weight
    // or family leaves Text on its default style.
    Text(text, color = MaterialTheme.colors.secondary, fontSize = fontSize.sp, fontWeight = fontWeight, fontFamily = fontFamily)
}

@Composable
fun icon(imageVector: ImageVector, contentDescription: String?) {
    Icon(imageVector, contentDescription)
}

@Composable
@JvmName("icon")
fun icon(imageVector: ImageVector, contentDescription: String?, tint: Color) {
    // The tint recolours the whole vector; the two-argument form uses Icon's default tint.
    Icon(imageVector, contentDescription, tint = tint)
}

/**
 * Indeterminate spinner: no progress value is given, so it spins until it leaves the composition.
 */
@Composable
fun progressIndicator(modifier: Modifier) {
    CircularProgressIndicator(modifier)
}

/** An animation repeated for ever, with no start offset. */
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)
