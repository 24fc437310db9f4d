/*
 * Turns a code snippet into coloured text by building a rule list for its language and handing it
 * to TextHighlighter. The rules are plain text in the format HighlightParser reads: a regex, group
 * 0 and a colour resource id, separated by tabs, one rule per line.
 */
package syntax.highlight

import android.content.Context
import com.aldario.galvotro.R
import text.highlight.TextHighlighter

/**
 * Colours the code of a forum post: the keywords of its language, strings, comments and numbers
 * (through the app's rule-based TextHighlighter).
 */
class SyntaxHighlighter {
    fun highlight(code: String, language: String?, context: Context): CharSequence =
        TextHighlighter().highlight(code, rules(language), context)

    private fun rules(language: String?): String {
        // The lookup ignores case, so "Python" finds the python list. A null or unknown language,
        // for example "kotlin", falls back to the java keywords.
        val keywords = KEYWORDS[language?.lowercase()] ?: KEYWORDS.getValue("java")
        // Only python gets # comments. Every other language, c and web included, uses // to the
        // end of the line.
        val comment = if (language?.lowercase() == "python") "#[^\\n]*" else "//[^\\n]*"
        // Four rules in this order: whole-word keywords, integers or decimals such as 3.14,
        // single- or double-quoted strings that stop at a line end, and line comments.
        return listOf(
            "\\b(${keywords.joinToString("|")})\\b\t0\t${R.color.code_keyword}",
            "\\b\\d+(\\.\\d+)?\\b\t0\t${R.color.code_number}",
            "\"[^\"\\n]*\"|'[^'\\n]*'\t0\t${R.color.code_string}",
            "$comment\t0\t${R.color.code_comment}"
        ).joinToString("\n")
    }

    private companion object {
        val KEYWORDS = mapOf(
            "java" to listOf("class", "public", "private", "protected", "static", "final", "void", "int", "long", "double", "boolean", "char", "new", "return", "if", "else", "for", "while", "import", "package", "extends", "implements", "try", "catch", "throw", "null", "true", "false", "this"),
            "python" to listOf("def", "class", "return", "if", "elif", "else", "for", "while", "import", "from", "as", "in", "not", "and", "or", "None", "True", "False", "try", "except", "with", "lambda", "print", "self"),
            "c" to listOf("int", "char", "float", "double", "void", "return", "if", "else", "for", "while", "struct", "include", "define", "const", "unsigned", "long", "sizeof"),
            "c++" to listOf("int", "char", "float", "double", "void", "return", "if", "else", "for", "while", "class", "struct", "include", "using", "namespace", "std", "const", "new", "delete", "auto", "public", "private"),
            "web" to listOf("function", "var", "let", "const", "return", "if", "else", "for", "while", "class", "new", "this", "null", "true", "false", "html", "head", "body", "div", "script", "style")
        )
    }
}
