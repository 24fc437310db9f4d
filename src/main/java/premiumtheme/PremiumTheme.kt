/*
 * Wraps content in theme.ApplyTheme with the dark flag fixed, whatever the system setting.
 */
package premiumtheme

import androidx.compose.runtime.Composable

/** The premium pages use the app theme in its dark form. */
@Composable
fun PremiumTheme(content: @Composable () -> Unit) {
    theme.ApplyTheme(darkTheme = true, content = content)
}
