// Stand-in for KodeHighlighter (com.github.markusressel:KodeHighlighter, JitPack only):
// LanguageRuleBook, the rules of a language and the colour scheme that styles what they match.
package de.markusressel.kodehighlighter.core

import de.markusressel.kodehighlighter.core.colorscheme.ColorScheme
import de.markusressel.kodehighlighter.core.rule.LanguageRule

interface LanguageRuleBook {
    val defaultColorScheme: ColorScheme

    fun getRules(): List<LanguageRule>
}
