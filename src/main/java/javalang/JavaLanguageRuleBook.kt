/*
 * Supplies kodehighlighter with three rules for Java text: words from KEYWORDS, string literals,
 * and comments, with SyntaxColorScheme as the default colours.
 */
package javalang

import com.elrara.playground.ui.language.highlight.colorscheme.SyntaxColorScheme
import de.markusressel.kodehighlighter.core.LanguageRuleBook
import de.markusressel.kodehighlighter.core.colorscheme.ColorScheme
import de.markusressel.kodehighlighter.core.rule.LanguageRule
import rules.CommentRule
import rules.KeywordRule
import rules.StringRule

/** Highlighting rules of Java sources. */
class JavaLanguageRuleBook : LanguageRuleBook {
    override val defaultColorScheme: ColorScheme = SyntaxColorScheme()

    override fun getRules(): List<LanguageRule> = listOf(
        KeywordRule(KEYWORDS),
        StringRule(),
        CommentRule(Regex("//[^\\n]*|/\\*[\\s\\S]*?\\*/"))
    )

    companion object {
        // Plain words handed to KeywordRule; the literals true, false and null are styled as
        // keywords too.
        val KEYWORDS = listOf(
            "abstract", "boolean", "break", "byte", "case", "catch", "char", "class", "continue",
            "default", "do", "double", "else", "enum", "extends", "false", "final", "finally", "float",
            "for", "if", "implements", "import", "instanceof", "int", "interface", "long", "new", "null",
            "package", "private", "protected", "public", "return", "short", "static", "super", "switch",
            "this", "throw", "throws", "true", "try", "var", "void", "while"
        )
    }
}
