// Stand-in for KodeHighlighter (com.github.markusressel:KodeHighlighter, JitPack only): RuleMatch,
// the range [startIndex, endIndex) of the text that a rule matched.
package de.markusressel.kodehighlighter.core.rule

data class RuleMatch(val startIndex: Int, val endIndex: Int)
