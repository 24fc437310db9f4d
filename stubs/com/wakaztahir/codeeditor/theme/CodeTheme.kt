// Stand-in for the Compose code editor (com.wakaztahir:codeeditor, JitPack only): CodeTheme, the
// colour of each kind of token, and CodeThemeType, the named themes.
package com.wakaztahir.codeeditor.theme

import androidx.compose.ui.graphics.Color
import com.wakaztahir.codeeditor.prettify.TokenKind

class CodeTheme(private val colors: Map<TokenKind, Color>) {
    fun color(kind: TokenKind): Color = colors.getValue(kind)
}

/**
 * Only Monokai is offered here; the library's CodeThemeType also has a Default theme.
 */
enum class CodeThemeType {
    Monokai;

    fun theme(): CodeTheme = when (this) {
        Monokai -> CodeTheme(
            mapOf(
                TokenKind.Plain to Color(0xFFF8F8F2), TokenKind.Keyword to Color(0xFFF92672),
                TokenKind.Text to Color(0xFFE6DB74), TokenKind.Number to Color(0xFFAE81FF),
                TokenKind.Comment to Color(0xFF75715E), TokenKind.Punctuation to Color(0xFFF8F8F2)
            )
        )
    }
}
