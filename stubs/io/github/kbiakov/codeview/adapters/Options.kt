// Stand-in for CodeView (io.github.kbiakov:codeview, JitPack only): Options, what a CodeView shows
// and how (code, language, colour theme, shadows, highlight animation).
package io.github.kbiakov.codeview.adapters

import android.content.Context
import io.github.kbiakov.codeview.highlight.ColorTheme

data class Options(
    val context: Context,
    var code: String = "",
    var language: String? = null,
    var theme: ColorTheme = ColorTheme.DEFAULT,
    var shadows: Boolean = false,
    var animateOnHighlight: Boolean = true,
) {
    fun withCode(code: String) = apply { this.code = code }

    fun withLanguage(language: String) = apply { this.language = language }

    fun withTheme(theme: ColorTheme) = apply { this.theme = theme }

    fun withoutShadows() = apply { shadows = false }

    fun disableHighlightAnimation() = apply { animateOnHighlight = false }

    companion object Default {
        fun get(context: Context) = Options(context)
    }
}
