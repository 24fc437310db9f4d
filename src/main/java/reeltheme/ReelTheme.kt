/*
 * Wraps content in theme.ApplyTheme with darkTheme forced true, ignoring the system setting.
 */
package reeltheme

import androidx.compose.runtime.Composable

/** Reels play full screen on dark: the app theme in its dark form. */
@Composable
fun ReelTheme(content: @Composable () -> Unit) {
    theme.ApplyTheme(darkTheme = true, content = content)
}
