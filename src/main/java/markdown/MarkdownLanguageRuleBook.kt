/*
 * Gives kodehighlighter two rules for Markdown text, with SyntaxColorScheme as the default
 * colours.
 */
package markdown

import com.elrara.playground.ui.language.highlight.colorscheme.SyntaxColorScheme
import de.markusressel.kodehighlighter.core.LanguageRuleBook
import de.markusressel.kodehighlighter.core.colorscheme.ColorScheme
import de.markusressel.kodehighlighter.core.rule.LanguageRule
import rules.CommentRule
import rules.KeywordRule

/** Highlighting rules of Markdown: headings styled as keywords, code spans as comments. */
class MarkdownLanguageRuleBook : LanguageRuleBook {
    override val defaultColorScheme: ColorScheme = SyntaxColorScheme()

    override fun getRules(): List<LanguageRule> = listOf(
        // A line starting with one to six #.
        KeywordRule(Regex("(?m)^#{1,6} [^\\n]*")),
        CommentRule(Regex("`[^`\\n]+`|```[\\s\\S]*?```"))
    )
}
