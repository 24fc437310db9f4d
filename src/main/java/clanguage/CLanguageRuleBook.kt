/*
 * Supplies kodehighlighter with three rules, for keywords, strings and comments, and a colour
 * scheme to use when none is given.
 */
package clanguage

import com.elrara.playground.ui.language.highlight.colorscheme.SyntaxColorScheme
import de.markusressel.kodehighlighter.core.LanguageRuleBook
import de.markusressel.kodehighlighter.core.colorscheme.ColorScheme
import de.markusressel.kodehighlighter.core.rule.LanguageRule
import rules.CommentRule
import rules.KeywordRule
import rules.StringRule

/** Highlighting rules of C and C++ sources. */
class CLanguageRuleBook : LanguageRuleBook {
    override val defaultColorScheme: ColorScheme = SyntaxColorScheme()

    override fun getRules(): List<LanguageRule> = listOf(
        KeywordRule(KEYWORDS),
        StringRule(),
        CommentRule(Regex("//[^\\n]*|/\\*[\\s\\S]*?\\*/"))
    )

    companion object {
        // Includes include and std besides the language keywords, so those words are coloured as
        // keywords too.
        val KEYWORDS = listOf(
            "auto", "bool", "break", "case", "char", "class", "const", "continue", "default", "delete",
            "do", "double", "else", "enum", "extern", "false", "float", "for", "goto", "if", "include",
            "inline", "int", "long", "namespace", "new", "nullptr", "private", "protected", "public",
            "return", "short", "signed", "sizeof", "static", "std", "struct", "switch", "template",
            "this", "true", "typedef", "union", "unsigned", "using", "virtual", "void", "volatile", "while"
        )
    }
}
