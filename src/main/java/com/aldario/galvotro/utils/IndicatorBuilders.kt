/*
 * Each function applies one Compose modifier or builds one brush and returns the result. Java code
 * chains them by passing each returned Modifier into the next call, and the file-level name makes
 * them static methods of IndicatorBuilders.
 */
@file:JvmName("IndicatorBuilders")

package com.aldario.galvotro.utils

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// The Compose builders that the dot indicators written in Java (IndicatorKt, DotsItemContent,
// OnBoardDotsItemContent) use, under names Java can call: the library's own forms take Dp and
// Color (inline classes) and their JVM names (width-3ABfNKs and the like) cannot be written in
// Java. Dp arrives as its float, Color as its packed long.

@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * Pads left and right by the same amount and leaves top and bottom at zero: 8 dp adds 8 dp on each
 * side, 16 dp in all.
 */
@JvmName("paddingHorizontal")
fun paddingHorizontal(modifier: Modifier, horizontal: Dp): Modifier = modifier.padding(horizontal = horizontal)

/**
 * Fills the modifier's bounds with the colour, drawn behind the content.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color): Modifier = modifier.background(color)

/**
 * Builds a two-colour gradient that runs from start at the left edge to end at the right edge of
 * whatever it fills.
 */
@JvmName("horizontalGradient")
fun horizontalGradient(start: Color, end: Color): Brush = Brush.horizontalGradient(listOf(start, end))

/** The item's placement animation with the library's default spec. */
@Suppress("DEPRECATION")
@OptIn(ExperimentalFoundationApi::class)
fun animateItemPlacement(scope: LazyItemScope, modifier: Modifier): Modifier =
    with(scope) { modifier.animateItemPlacement() }
