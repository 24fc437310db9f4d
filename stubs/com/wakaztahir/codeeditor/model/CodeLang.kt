// Stand-in for the Compose code editor (com.wakaztahir:codeeditor, JitPack only): CodeLang, the
// languages the parser knows, each with its keywords.
package com.wakaztahir.codeeditor.model

/**
 * Only JavaScript is listed here, where the library's CodeLang covers many languages.
 */
enum class CodeLang(val keywords: Set<String>) {
    JavaScript(
        setOf(
            "break", "case", "catch", "class", "const", "continue", "debugger", "default", "delete", "do",
            "else", "export", "extends", "false", "finally", "for", "function", "if", "import", "in",
            "instanceof", "let", "new", "null", "return", "super", "switch", "this", "throw", "true", "try",
            "typeof", "undefined", "var", "void", "while", "with", "yield", "async", "await", "of", "static"
        )
    ),
}
