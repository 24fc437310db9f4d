/*
 * Supplies the kodehighlighter library with Python's rules: whole-word keywords, quoted strings
 * and hash comments, painted with the playground's SyntaxColorScheme.
 */
package python

import com.elrara.playground.ui.language.highlight.colorscheme.SyntaxColorScheme
import de.markusressel.kodehighlighter.core.LanguageRuleBook
import de.markusressel.kodehighlighter.core.colorscheme.ColorScheme
import de.markusressel.kodehighlighter.core.rule.LanguageRule
import rules.CommentRule
import rules.KeywordRule
import rules.StringRule

/** Highlighting rules of Python sources. */
class PythonLanguageRuleBook : LanguageRuleBook {
    override val defaultColorScheme: ColorScheme = SyntaxColorScheme()

    /**
     * Each call builds new rule objects, so KeywordRule compiles its pattern again every time.
     */
    override fun getRules(): List<LanguageRule> = listOf(
        KeywordRule(KEYWORDS),
        StringRule(),
        CommentRule(Regex("#[^\\n]*"))
    )

    companion object {
        // Besides true keywords, the list holds print and self, so those names get the keyword
        // colour too. KeywordRule matches them only as whole words, so printer stays plain.
        val KEYWORDS = listOf(
            "False", "None", "True", "and", "as", "assert", "async", "await", "break", "class",
            "continue", "def", "del", "elif", "else", "except", "finally", "for", "from", "global", "if",
            "import", "in", "is", "lambda", "nonlocal", "not", "or", "pass", "print", "raise", "return",
            "self", "try", "while", "with", "yield"
        )
    }
}
