// Stand-in for KodeHighlighter (com.github.markusressel:KodeHighlighter, JitPack only): LanguageRule.
package de.markusressel.kodehighlighter.core.rule

interface LanguageRule {
    fun findMatches(text: CharSequence): List<RuleMatch>
}
