// Stand-in for KodeHighlighter (com.github.markusressel:KodeHighlighter, JitPack only): ColorScheme.
package de.markusressel.kodehighlighter.core.colorscheme

import android.text.style.CharacterStyle
import de.markusressel.kodehighlighter.core.rule.LanguageRule

interface ColorScheme {
    fun getStyles(type: LanguageRule): Set<() -> CharacterStyle>
}
