/*
 * Re-exports theme's ACCENT, PageBackground and appFontFamily under these names, and adds plain
 * white for content.
 */
package com.aldario.galvotro.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// Colours and font of the revision screens.

val colorAccent: Color = theme.ACCENT
val colorBackground: Color = theme.PageBackground
val colorOnSurface: Color = Color.White
val appFontFamily: FontFamily = theme.appFontFamily
