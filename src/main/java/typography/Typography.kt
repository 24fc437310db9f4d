/*
 * Re-exports the theme's app font family under the typography package.
 */
package typography

import androidx.compose.ui.text.font.FontFamily

val appFontFamily: FontFamily = theme.appFontFamily
