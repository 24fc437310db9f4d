/*
 * Gives the highlighter one keyword rule, one string rule and one comment rule for mixed web
 * sources, with SyntaxColorScheme as the default colours.
 */
package web

import com.elrara.playground.ui.language.highlight.colorscheme.SyntaxColorScheme
import de.markusressel.kodehighlighter.core.LanguageRuleBook
import de.markusressel.kodehighlighter.core.colorscheme.ColorScheme
import de.markusressel.kodehighlighter.core.rule.LanguageRule
import rules.CommentRule
import rules.KeywordRule
import rules.StringRule

/** Highlighting rules of HTML, CSS and JavaScript sources. */
class WebLanguageRuleBook : LanguageRuleBook {
    override val defaultColorScheme: ColorScheme = SyntaxColorScheme()

    override fun getRules(): List<LanguageRule> = listOf(
        KeywordRule(KEYWORDS),
        StringRule(),
        CommentRule(Regex("<!--[\\s\\S]*?-->|/\\*[\\s\\S]*?\\*/|(?<![:\"'])//[^\\n]*"))
    )

    companion object {
        val KEYWORDS = listOf(
            "async", "await", "break", "case", "catch", "class", "const", "continue", "default",
            "else", "export", "false", "for", "function", "if", "import", "let", "new", "null", "return",
            "switch", "this", "throw", "true", "try", "typeof", "undefined", "var", "while"
        )
    }
}
