/*
 * Turns regexes into kodehighlighter rules. PatternRule reports every match as a start and an end,
 * and the subclasses differ only in how they build the regex.
 */
package rules

import de.markusressel.kodehighlighter.core.rule.LanguageRule
import de.markusressel.kodehighlighter.core.rule.RuleMatch

/**
 * The rules the editor's rule books are made of; the playground's colour scheme styles each kind
 * (keywords, comments, strings) by its class.
 */
open class PatternRule(private val pattern: Regex) : LanguageRule {
    /**
     * The end is exclusive: a match of def spanning indices 0 to 2 gives RuleMatch(0, 3).
     */
    override fun findMatches(text: CharSequence): List<RuleMatch> =
        pattern.findAll(text).map { RuleMatch(it.range.first, it.range.last + 1) }.toList()
}

/** Keywords: the given words matched whole, or what the pattern matches. */
class KeywordRule(pattern: Regex) : PatternRule(pattern) {
    /**
     * Words are escaped and joined, so listOf("if", "in") becomes \b(if|in)\b, which matches if
     * only as a whole word. An empty list gives \b()\b, which matches empty spans at word
     * boundaries.
     */
    constructor(keywords: Collection<String>) :
        this(Regex("\\b(" + keywords.joinToString("|") { Regex.escape(it) } + ")\\b"))
}

/** Comments, as the pattern of the language gives them. */
class CommentRule(pattern: Regex) : PatternRule(pattern)

/** Text in double or single quotes on one line, escapes included. */
class StringRule : PatternRule(Regex("\"(\\\\.|[^\"\\\\\\n])*\"|'(\\\\.|[^'\\\\\\n])*'"))
